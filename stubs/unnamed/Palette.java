// Stand-in for Compose's empty alignment-line map (ui) (compile-only; no job runs through it).
package unnamed;

public class Palette {
    public static final Palette INSTANCE = new Palette();
}
