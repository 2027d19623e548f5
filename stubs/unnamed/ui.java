// Stand-in for zxing's PDF417 BoundingBox (h minY, i maxY) (compile-only; no job runs through it).
package unnamed;

public class ui {
    public int h;
    public int i;

    public ui(ui box) {
    }
}
