// Stand-in for Compose's Canvas node (foundation): a View whose onDraw runs the draw block, frame after
// frame, so blocks that read animated (time-based) states move.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class CanvasView extends View {
    kotlin.jvm.functions.Function1<Object, Object> drawBlock;

    public CanvasView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawBlock != null) {
            drawBlock.invoke(new DrawScope(canvas, getResources().getDisplayMetrics().density, getWidth(), getHeight()));
            postInvalidateOnAnimation();
        }
    }
}
