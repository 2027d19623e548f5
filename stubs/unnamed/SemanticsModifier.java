// Stand-in for Compose ui's SemanticsModifierNode; compile-only, no job runs through it.
package unnamed;

public interface SemanticsModifier {
    boolean isTransparent();

    void applySemantics(SemanticsPropertyReceiver receiver);
}
