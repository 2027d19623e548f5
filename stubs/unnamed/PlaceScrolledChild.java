// Stand-in for a Compose text-field placement lambda (foundation) (compile-only; no job runs through it).
package unnamed;

public class PlaceScrolledChild {
    public PlaceScrolledChild(HorizontalScrollLayoutModifier modifier, MeasureContext context, MeasuredChild child, int width) {
    }
}
