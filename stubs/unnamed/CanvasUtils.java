// Stand-in for Compose ui-graphics' nativeCanvas accessor; compile-only, no job runs through it.
package unnamed;

import android.graphics.Canvas;

public final class CanvasUtils {
    public static Canvas toCanvas(DrawScope drawScope) {
        return null;
    }
}
