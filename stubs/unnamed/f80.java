// Stand-in for Compose ui-graphics' DrawScope under its obfuscated name: y(dp) = toPx,
// f0 = drawCircle.
package unnamed;

import android.graphics.Canvas;

public class f80 extends DrawScope {
    public f80(Canvas canvas, float density, float width, float height) {
        super(canvas, density, width, height);
    }

    public float y(float dp) {
        return toPx(dp);
    }

    public static void f0(f80 scope, long color, float radius, long center, int defaults) {
        scope.drawCircle(color, radius, Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center));
    }
}
