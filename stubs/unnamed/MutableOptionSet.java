// Stand-in for CameraX's MutableOptionsBundle (compile-only; no job runs through it).
package unnamed;

public class MutableOptionSet {
    public static MutableOptionSet create() {
        return null;
    }

    public static MutableOptionSet from(OptionSet options) {
        return null;
    }
}
