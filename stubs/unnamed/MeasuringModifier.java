// Stand-in for Compose's LayoutModifier (ui) (compile-only; no job runs through it).
package unnamed;

public interface MeasuringModifier {
    MeasureOutcome measure(MeasureContext context, MeasurableChild child, long constraints);
}
