// Stand-in for zxing's WhiteRectangleDetector (compile-only; no job runs through it).
package unnamed;

public class eq2 {
    public eq2(zh image) throws bf1 {
    }
}
