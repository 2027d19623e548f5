// Stand-in for zxing's BitMatrix (Q width, R height, b get, h set) (compile-only; no job runs through it).
package unnamed;

public class zh {
    public int Q;
    public int R;

    public zh(int width, int height) {
    }

    public boolean b(int x, int y) {
        return false;
    }

    public void h(int x, int y) {
    }
}
