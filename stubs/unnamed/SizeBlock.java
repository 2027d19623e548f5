// Stand-in for a Compose ruler lambda (ui) (compile-only; no job runs through it).
package unnamed;

public class SizeBlock {
    public SizeBlock(int kind) {
    }
}
