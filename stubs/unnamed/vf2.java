// Stand-in for Compose's TextFieldValue (compile-only; no job runs through it).
package unnamed;

public class vf2 {
    public long b;

    public vf2(pc text, long selection, TextRange composition) {
    }
}
