// Stand-in for Compose ui-text's TextAndroidCanvas; compile-only, no job runs through it.
package unnamed;

import android.graphics.Canvas;

public class CanvasWrapper extends Canvas {
    public Canvas canvas;
}
