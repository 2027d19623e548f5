// Stand-in for CameraX's MutableTagBundle (compile-only; no job runs through it).
package unnamed;

public class TagStore {
    public static TagSet create() {
        return null;
    }
}
