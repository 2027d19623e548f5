/*
 * Wraps another Timeout and passes each overridden call straight through to it. The delegate field
 * is public and not final, so it can be replaced, and later calls then reach the new target.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        // getClass() throws NullPointerException for a null delegate before the field is set.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Timeout a() {
        return delegate.a();
    }

    @Override
    public final Timeout b() {
        return delegate.b();
    }

    @Override
    public final long c() {
        return delegate.c();
    }

    @Override
    public final Timeout d(long duration) {
        return delegate.d(duration);
    }

    @Override
    public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }

    @Override
    public final Timeout g(long duration) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        timeUnit.getClass();
        // The duration reaches the delegate unchanged.
        return delegate.g(duration);
    }
}
