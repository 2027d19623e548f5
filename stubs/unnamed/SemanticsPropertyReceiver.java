// Stand-in for Compose ui's SemanticsPropertyReceiver; compile-only, no job runs through it.
package unnamed;

public interface SemanticsPropertyReceiver {
    void set(SemanticsPropertyKey key, Object value);
}
