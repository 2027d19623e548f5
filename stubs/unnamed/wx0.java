// Stand-in for an R8-merged static helper class; i(target) is CameraX's readable target name (compile-only).
package unnamed;

public class wx0 {
    public static String i(int target) {
        return null;
    }
}
