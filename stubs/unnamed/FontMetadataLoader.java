// Stand-in for emoji2's FontRequestEmojiCompatConfig metadata loader, as DispatchRunnable kind 25 uses it (compile-only; no job runs through it).
package unnamed;

import android.content.Context;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public LoaderCallback callback;
    public Context context;

    public FontInfo fetchFont() {
        return null;
    }

    public void cleanUp() {
    }
}
