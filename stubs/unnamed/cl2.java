// Stand-in for emoji2's TypefaceEmojiRasterizer (c = flags) (compile-only; no job runs through it).
package unnamed;

public class cl2 {
    public int c;
}
