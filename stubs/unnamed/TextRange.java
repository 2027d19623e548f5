// Stand-in for Compose's TextRange (a packed long) (compile-only; no job runs through it).
package unnamed;

public class TextRange {
    public long a;

    public TextRange(long packed) {
    }

    public static String h(long packed) {
        return null;
    }

    public static boolean g(long packed) {
        return false;
    }

    public static int e(long packed) {
        return 0;
    }

    public static int f(long packed) {
        return 0;
    }
}
