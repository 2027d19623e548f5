// Stand-in for CameraX's OptionsBundle (compile-only; no job runs through it).
package unnamed;

public class OptionSet {
    public static final OptionSet EMPTY = null;

    public static OptionSet copyOf(MutableOptionSet options) {
        return null;
    }
}
