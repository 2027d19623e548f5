// Stand-in for Compose's AnnotatedString (compile-only; no job runs through it).
package unnamed;

public class pc {
    public pc(String text) {
    }
}
