// Stand-in for kotlinx-coroutines' withTimeoutOrNull, as Compose foundation calls it (compile-only; no job runs through it).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object DelayUtils {
    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
        withTimeoutOrNull(timeMillis, block)
}
