/*
 * Pairs an owning ResultSourceType with an AtomicReference that starts as null, so its value can
 * be set and read atomically across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultHolder {
    public final AtomicReference ref;
    public final ResultSourceType owner;

    public ResultHolder(ResultSourceType owner) {
        this.owner = owner;
        this.ref = new AtomicReference(null);
    }
}
