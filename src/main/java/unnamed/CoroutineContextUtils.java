package unnamed;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus under the name the overlay uses. */
public final class CoroutineContextUtils {
    private CoroutineContextUtils() {
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
