// Stand-in for okhttp's Http2Reader (compile-only; no job runs through it).
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class FrameReader implements Closeable {
    public boolean readNextFrame(boolean requireSettings, Object handler) throws IOException {
        return false;
    }

    @Override
    public void close() {
    }
}
