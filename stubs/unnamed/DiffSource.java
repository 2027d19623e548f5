// Stand-in for Compose's TextFieldScrollerPosition (foundation): first offset, second maximum (compile-only; no job runs through it).
package unnamed;

public class DiffSource {
    public static final Object Companion = new Object();
    public final FloatState first = new FloatState(0f);
    public final FloatState second = new FloatState(0f);

    public DiffSource(LayoutAxis axis, float offset) {
    }
}
