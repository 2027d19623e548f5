// Stand-in for Compose's Measurable (ui) (compile-only; no job runs through it).
package unnamed;

public interface MeasurableChild {
    MeasuredChild measure(long constraints);

    int maxIntrinsicWidth(int height);
}
