/*
 * Layout-size node whose apply writes its first argument unchanged to the state writer, ignoring
 * scope, constraints and parent. DEFAULT is a shared instance built with (1, 0, 2).
 */
package unnamed;

public final class FixedSizeLayoutNode extends LayoutSizeBase {
    public static final FixedSizeLayoutNode DEFAULT = new FixedSizeLayoutNode(1, 0, 2);

    @Override
    public final void apply(ArgumentList items,
                            ApplyScope scope,
                            StateWriter state,
                            LayoutConstraints constraints,
                            ParentLayout parent) {
        // Requires at least one argument in items.
        state.write(items.get(0));
    }

    public FixedSizeLayoutNode(int first, int second, int third) {
        super(first, second, third);
    }
}
