// Stand-in for an R8-merged static helper class: H is the app's File.sha256 (FileDigest.kt), which
// the image import runs through; it forwards there. j is Compose's RectangleShape, h(block, composer,
// key) its LaunchedEffect (forwards to Effects).
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function2;

public class qi {
    public static String H(File file) {
        return FileDigestKt.sha256(file);
    }

    public static final Shape j = new Shape(Shape.RECTANGLE, 0f);

    @SuppressWarnings("unchecked")
    public static void h(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(composer, key, (kotlin.jvm.functions.Function2) block);
    }
}
