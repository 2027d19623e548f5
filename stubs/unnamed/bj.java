// Stand-in for Compose's Box (foundation): a = Box(modifier) without content, c = its measure policy.
package unnamed;

public class bj {
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.box(modifier, composer, changed);
    }

    public static t81 c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
