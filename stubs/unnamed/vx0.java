// Stand-in for Compose's updateChangedFlags (runtime) under its obfuscated name.
package unnamed;

public class vx0 {
    public static int B(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
