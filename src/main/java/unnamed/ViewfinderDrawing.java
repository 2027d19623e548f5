/*
 * A draw callback that converts its dp settings to pixels on each call. It paints four dim bands
 * around the square frame and eight bracket strokes at the frame's corners. The animated line is
 * drawn only while cameraGranted is true and status is null. topState and bottomState are read as
 * float fractions that give the line's position and alpha.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Draws the viewfinder: the preview dimmed outside a frameSize square whose top is at top (both dp),
 * white corner brackets, and while the camera looks for a code a scan line that moves down the frame
 * with topState and fades with bottomState.
 */
public final class ViewfinderDrawing implements Function1<Object, Object> {
    public final float frameSize;
    public final float top;
    public final State topState;
    public final MutableState cameraGranted;
    public final MutableState status;
    public final MutableState hint;
    public final State bottomState;

    public ViewfinderDrawing(float frameSize, float top, State topState, MutableState cameraGranted, MutableState status, MutableState hint, State bottomState) {
        this.frameSize = frameSize;
        this.top = top;
        this.topState = topState;
        this.cameraGranted = cameraGranted;
        this.status = status;
        this.hint = hint;
        this.bottomState = bottomState;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        // The frame is centred horizontally: with a 1080 px width and a 600 px frame, left is
        // (1080 - 600) / 2 = 240.
        float size = draw.toPx(frameSize);
        float left = (draw.width - size) / 2f;
        float y = draw.toPx(top);
        long dim = ColorValues.color(0x99000000L);
        // The four bands cover the area outside the frame without overlapping. The bands above and
        // below run the full width, and the left and right strips are only as tall as the frame,
        // so the frame itself stays undimmed.
        draw.drawRect(dim, 0f, 0f, draw.width, y);
        draw.drawRect(dim, 0f, y + size, draw.width, draw.height);
        draw.drawRect(dim, 0f, y, left, y + size);
        draw.drawRect(dim, left + size, y, draw.width, y + size);
        long white = ColorValues.WHITE;
        float arm = draw.toPx(22f);
        float stroke = draw.toPx(3f);
        float right = left + size;
        float bottom = y + size;
        // Each corner gets two 22 dp strokes that start at the corner and run inward along both of
        // its edges.
        draw.drawLine(white, left, y, left + arm, y, stroke);
        draw.drawLine(white, left, y, left, y + arm, stroke);
        draw.drawLine(white, right, y, right - arm, y, stroke);
        draw.drawLine(white, right, y, right, y + arm, stroke);
        draw.drawLine(white, left, bottom, left + arm, bottom, stroke);
        draw.drawLine(white, left, bottom, left, bottom - arm, stroke);
        draw.drawLine(white, right, bottom, right - arm, bottom, stroke);
        draw.drawLine(white, right, bottom, right, bottom - arm, stroke);
        if ((Boolean) cameraGranted.getValue() && status.getValue() == null) {
            // topState is a fraction of the frame height, so 0.5 puts the line at the frame's
            // middle; bottomState becomes the alpha of the line colour.
            float lineY = y + size * (Float) topState.getValue();
            long line = ColorValues.copy((Float) bottomState.getValue(), ColorValues.color(0xFF8AB4F8L));
            draw.drawLine(line, left + arm, lineY, right - arm, lineY, draw.toPx(2f));
        }
        return kotlin.Unit.INSTANCE;
    }
}
