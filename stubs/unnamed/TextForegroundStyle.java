// Stand-in for Compose ui-text's TextForegroundStyle; compile-only, no job runs through it.
package unnamed;

public class TextForegroundStyle {
    public Brush getBrush() {
        return null;
    }

    public float getAlpha() {
        return 0.0f;
    }
}
