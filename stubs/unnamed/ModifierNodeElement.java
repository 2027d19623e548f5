// Stand-in for Compose ui's ModifierNodeElement; compile-only, no job runs through it.
package unnamed;

public abstract class ModifierNodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
