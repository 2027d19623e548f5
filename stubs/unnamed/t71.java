// Stand-in for an R8-merged static helper class: V is kotlinx-datetime's error-message truncation
// (compile-only), N Compose's rememberScrollState, P verticalScroll, B kotlinx's launch (compile-only).
package unnamed;

public class t71 {
    public static String V(String text, int maxLength) {
        return null;
    }

    public static qz1 N(Composer composer) {
        return Effects.remember(composer, qz1::new);
    }

    public static Modifier P(Modifier modifier, qz1 state, boolean enabled) {
        return Modifiers.verticalScroll(modifier);
    }

    public static Object B(Object scope, Object context, Object block, int defaults) {
        return null;
    }
}
