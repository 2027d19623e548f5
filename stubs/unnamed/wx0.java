// Stand-in for an R8-merged static helper class; i(target) is CameraX's readable target name (compile-only),
// u is Compose's Updater.set and r its composite-key-hash setter (forward to Updaters).
package unnamed;

public class wx0 {
    public static String i(int target) {
        return null;
    }

    public static void u(eb setter, Composer composer, Object value) {
        Updaters.set(setter, composer, value);
    }

    public static void r(Composer composer) {
        Updaters.updateCompositeKeyHash(composer);
    }
}
