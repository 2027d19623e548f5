// Stand-in for a Compose continuation resumer (runtime) (compile-only; no job runs through it).
package unnamed;

public class u22 {
    public void b(Object value) {
    }
}
