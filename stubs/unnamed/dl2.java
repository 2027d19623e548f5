// Stand-in for emoji2's TypefaceEmojiSpan (compile-only; no job runs through it).
package unnamed;

public class dl2 {
    public dl2(cl2 metadata) {
    }
}
