package unnamed

import com.syterio.app.Item
import java.time.Instant

/** Items kept and items expired: an item expires 24 hours (86 400 000 ms) after its createdAt. */
fun pruneExpired(items: List<Item>, now: Long): Pair<List<Item>, List<Item>> =
    items.partition { Instant.parse(it.createdAt).toEpochMilli() > now - 86400000L }

/** [pruneExpired] under the name CleanupCoroutine uses. */
fun partition(items: List<Item>, now: Long): Pair<List<Item>, List<Item>> = pruneExpired(items, now)
