// Stand-in for an R8-merged Compose constants class: node setters (q0 policy, p0 locals, r0 key hash,
// o0 modifier), alignments (W TopStart, T TopCenter, e0 Start, f0 CenterHorizontally) and
// kotlinx's Job key L0 (compile-only).
package unnamed;

public class s2 {
    public static final eb q0 = LayoutConstants.SET_MEASURE_POLICY;
    public static final eb p0 = LayoutConstants.SET_COMPOSITION_LOCALS;
    public static final eb r0 = LayoutConstants.SET_COMPOSITE_KEY_HASH;
    public static final eb o0 = LayoutConstants.SET_MODIFIER;
    public static final xh W = LayoutConstants.TOP_START;
    public static final xh T = LayoutConstants.TOP_CENTER;
    public static final vh e0 = LayoutConstants.START;
    public static final vh f0 = LayoutConstants.CENTER_HORIZONTALLY;
    public static final j00 L0 = new j00();
}
