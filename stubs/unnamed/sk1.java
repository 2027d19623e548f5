// Stand-in for Compose's PartialGapBuffer (b = length) (compile-only; no job runs through it).
package unnamed;

public class sk1 {
    public int b() {
        return 0;
    }
}
