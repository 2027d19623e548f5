// Stand-in for Compose's empty alignment-line map (ui) under another name (compile-only; no job runs through it).
package unnamed;

public class EmptyLineMap extends Palette {
    public static final EmptyLineMap instance = new EmptyLineMap();
}
