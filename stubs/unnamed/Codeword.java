// Stand-in for zxing's PDF417 Codeword (e value, f row number) (compile-only; no job runs through it).
package unnamed;

public class Codeword {
    public int e;
    public int f;
}
