// Stand-in for okio's Timeout under renamed members (compile-only; no job runs through it).
package unnamed;

import java.io.InterruptedIOException;

public class Timeout {
    public Timeout a() {
        return this;
    }

    public Timeout b() {
        return this;
    }

    public long c() {
        return 0L;
    }

    public Timeout d(long duration) {
        return this;
    }

    public boolean hasDeadline() {
        return false;
    }

    public void throwIfReached() throws InterruptedIOException {
    }

    public Timeout g(long duration) {
        return this;
    }
}
