// Stand-in for okhttp's closeQuietly helper (compile-only; no job runs through it).
package unnamed;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(Closeable closeable) {
    }
}
