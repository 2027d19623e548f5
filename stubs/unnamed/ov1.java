// Stand-in for zxing's ResultPoint (a = x, b = y) (compile-only; no job runs through it).
package unnamed;

public class ov1 {
    public float a;
    public float b;

    public ov1(float x, float y) {
        this.a = x;
        this.b = y;
    }
}
