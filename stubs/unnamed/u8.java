// Stand-in for an R8-merged lambda class selected by kind (compile-only; no job runs through it).
package unnamed;

public class u8 {
    public u8(int kind, Object captured) {
    }
}
