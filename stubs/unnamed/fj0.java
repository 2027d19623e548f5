// Stand-in for emoji2's EmojiProcessor callback (result and per-emoji handler) (compile-only; no job runs through it).
package unnamed;

public interface fj0 {
    Object d();

    boolean i(CharSequence text, int start, int end, cl2 metadata);
}
