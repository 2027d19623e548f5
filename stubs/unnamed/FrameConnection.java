// Stand-in for okhttp's Http2Connection as its reader runnable shuts it down (compile-only; no job runs through it).
package unnamed;

import java.io.IOException;

public class FrameConnection {
    public void shutdown(int connectionCode, int streamCode, IOException cause) {
    }
}
