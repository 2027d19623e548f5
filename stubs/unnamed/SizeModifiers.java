// Stand-in for Compose's sizeIn (foundation); defaults bits 4 and 8 leave the maxima unset.
package unnamed;

public class SizeModifiers {
    public static Modifier size(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return Modifiers.sizeIn(modifier, (defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight);
    }
}
