// Stand-in for Compose's MeasureScope (ui) (compile-only; no job runs through it).
package unnamed;

public interface MeasureContext {
    int toPx(float dp);

    MeasureOutcome layout(int width, int height, Palette alignmentLines, Object placement);

    MeasureOutcome layoutWith(int width, int height, Palette alignmentLines, Object rulers, Object placement);
}
