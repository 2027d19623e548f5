// Stand-in for an R8-merged static helper class: H is the app's File.sha256 (FileDigest.kt), which
// the image import runs through; it forwards there.
package unnamed;

import java.io.File;

public class qi {
    public static String H(File file) {
        return FileDigestKt.sha256(file);
    }
}
