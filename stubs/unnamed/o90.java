// Stand-in for an R8 merge of zxing's LuminanceSource (b width, c height, d matrix, e row) and
// Compose's EditingBuffer (b/c selection, f gap buffer, c composition) (compile-only; no job runs through it).
package unnamed;

public class o90 {
    public int b;
    public int c;
    public Object f;

    public byte[] d() {
        return null;
    }

    public byte[] e(int y, byte[] row) {
        return null;
    }

    public TextRange c() {
        return null;
    }
}
