// Stand-in for kotlin.text's contains/indexOf/lastIndexOf as SubjectAltNameVerifier calls them (compile-only; no job runs through it).
package unnamed;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(String text, String other) {
        return text.contains(other);
    }

    public static int indexOf(String text, char c, int from, int mask) {
        return text.indexOf(c, from);
    }

    public static int lastIndexOf(String text, char c, int from, int mask) {
        return text.lastIndexOf(c, from);
    }
}
