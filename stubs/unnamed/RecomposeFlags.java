// Stand-in for Compose's updateChangedFlags (runtime); the never-skipping runtime ignores the flags.
package unnamed;

public class RecomposeFlags {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
