// Stand-in for Compose runtime's changelist Operation base (compile-only; no job runs through it).
package unnamed;

public abstract class LayoutSizeBase {
    public LayoutSizeBase(int ints, int objects, int kind) {
    }

    public abstract void apply(ArgumentList items, ApplyScope scope, StateWriter state,
                               LayoutConstraints constraints, ParentLayout parent);
}
