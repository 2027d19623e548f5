// Stand-in for an R8-merged Compose helper class: b (field) = Arrangement.Top, b(...) = Button,
// k = clickable, F = rememberComposableLambda.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public class bt2 {
    public static final sd b = new sd(0f, null);

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, qk colors, Object elevation, Object border,
            Function3 content, Composer composer, int changed, int defaults) {
        Buttons.render(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static Modifier k(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return Modifiers.clickable(modifier, (defaults & 1) != 0 || enabled, onClick);
    }

    public static ComposableLambdaImpl F(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
