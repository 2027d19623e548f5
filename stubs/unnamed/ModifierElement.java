// Stand-in for Compose's Modifier.Element (ui): one element, by kind, with its values.
package unnamed;

import java.util.List;

/**
 * Unlike Compose's Modifier.Element interface, this is a class that holds one modifier as a kind
 * code, four floats, a color and an object.
 */
public class ModifierElement extends Modifier {
    public static final int IGNORED = 0;
    public static final int SIZE = 1;
    public static final int FILL = 2;
    public static final int HEIGHT_IN = 3;
    public static final int PADDING = 4;
    public static final int OFFSET = 5;
    public static final int BACKGROUND = 6;
    public static final int CLICKABLE = 7;
    public static final int SCROLL = 8;
    public static final int ALIGN = 9;
    public static final int WEIGHT = 10;
    public static final int TAG = 11;
    public static final int SIZE_IN = 12;

    public final int kind;
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long color;
    public final Object value;

    public ModifierElement(int kind, float a, float b, float c, float d, long color, Object value) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.color = color;
        this.value = value;
    }

    @Override
    void collect(List<ModifierElement> out) {
        out.add(this);
    }
}
