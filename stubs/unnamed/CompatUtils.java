// Stand-in for androidx.core's TraceCompat section-name truncation and androidx.core.util.Preconditions.checkState (compile-only; no job runs through it).
package unnamed;

public final class CompatUtils {
    private CompatUtils() {
    }

    public static String truncateSectionName(String name) {
        return name;
    }

    public static void checkState(Object message, boolean state) {
    }
}
