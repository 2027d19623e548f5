// Stand-in for androidx.core's TypefaceCompatUtil.mmap (compile-only; no job runs through it).
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class BufferUtils {
    private BufferUtils() {
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return null;
    }
}
