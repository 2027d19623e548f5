// Stand-in for an R8-merged constants class: kotlinx's Job key L0 (compile-only).
package unnamed;

public class s2 {
    public static final j00 L0 = new j00();
}
