// Stand-in for Compose's StateObject reader check (runtime) (compile-only; no job runs through it).
package unnamed;

public class h82 {
    public boolean e(int flags) {
        return true;
    }
}
