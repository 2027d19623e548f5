// Stand-in for Compose's SaveableStateRegistry (runtime-saveable) (compile-only; no job runs through it).
package unnamed;

public class rx1 {
    public boolean d(Object value) {
        return true;
    }
}
