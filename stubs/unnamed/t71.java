// Stand-in for an R8-merged static helper class: V is kotlinx-datetime's error-message truncation
// (compile-only), B kotlinx's launch (compile-only).
package unnamed;

public class t71 {
    public static String V(String text, int maxLength) {
        return null;
    }

    public static Object B(Object scope, Object context, Object block, int defaults) {
        return null;
    }
}
