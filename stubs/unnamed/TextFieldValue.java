// Stand-in for Compose's TextFieldValue (compile-only; no job runs through it).
package unnamed;

public class TextFieldValue {
    public long b;

    public TextFieldValue(pc text, long selection, TextRange composition) {
    }
}
