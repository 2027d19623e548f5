// Stand-in for Compose ui-text's default font family lookup; compile-only, no job runs through it.
// The other roles of this merged static class are added by their callers' groups.
package unnamed;

public class PermissionUtils {
    public static Object defaultFontFamily(int kind) {
        return null;
    }
}
