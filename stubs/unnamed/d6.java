// Stand-in for an R8-merged Compose helper class: z = background(color, shape), C = clip(shape),
// i = Canvas(modifier, onDraw); f is a restart target (compile-only).
package unnamed;

import kotlin.jvm.functions.Function1;

public class d6 {
    public static Modifier z(Modifier modifier, long color, Shape shape) {
        return Modifiers.background(modifier, color, shape);
    }

    public static Modifier C(Modifier modifier, Shape shape) {
        return Modifiers.ignored(modifier);
    }

    @SuppressWarnings("unchecked")
    public static void i(int changed, Function1 onDraw, Composer composer, Modifier modifier) {
        Layouts.canvas(composer, modifier, onDraw);
    }

    public static void f(boolean enabled, p21 items, Composer composer, int changed) {
    }
}
