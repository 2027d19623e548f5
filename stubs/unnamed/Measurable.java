// Stand-in for Compose's Measurable (ui) under another name (compile-only; no job runs through it).
package unnamed;

public interface Measurable extends MeasurableChild {
    @Override
    Placeable measure(long constraints);
}
