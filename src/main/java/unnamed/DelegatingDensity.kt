/*
 * Wraps a Density, forwarding every conversion to the delegate, and adds a mutex gate for rounds
 * that close ends. awaitNext opens a round by taking the lock, awaitCompletion suspends until
 * close frees it, and close marks the round finished.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DelegatingDensity(
    private val delegate: Density
) : Density {
    private var closed = false
    private var paused = false
    private val frameChannel = Mutex(locked = false)

    override fun toDpFromSp(sp: Long): Float = delegate.toDpFromSp(value = sp)
    override fun toIntPx(dp: Float): Int = delegate.toIntPx(value = dp)
    fun close() {
        closed = true
        // Freeing the lock wakes awaitCompletion callers; the isLocked check matters because
        // unlocking a free Mutex throws.
        if (frameChannel.isLocked) frameChannel.unlock()
    }

    override val density: Float get() = delegate.density
    suspend fun awaitNext() {
        // Suspends until close frees the previous round's lock, then holds it for the new round
        // and resets the flags.
        frameChannel.lock()
        closed = false
        paused = false
    }

    suspend fun awaitCompletion(): Boolean {
        if (!closed && !paused) {
            // Locking then unlocking only waits for the holder to let go, without keeping the
            // lock.
            frameChannel.lock()
            frameChannel.unlock()
        }
        // true means close ended the round.
        return closed
    }

    override fun roundToIntSize(size: Long): Long = delegate.roundToIntSize(value = size)
    override fun toSpFromIntSize(size: Long): Float = delegate.toSpFromIntSize(value = size)
    override val fontScale: Float get() = delegate.fontScale
    override fun toSpFromDp(dp: Float): Long = delegate.toSpFromDp(value = dp)
    override fun toDpFromIntPx(px: Int): Float = delegate.toDpFromIntPx(value = px)
    override fun toSp(dp: Float): Long = delegate.toSp(value = dp)
    override fun toDpSizeFromLong(size: Long): Long = delegate.toDpSizeFromLong(value = size)
    override fun toPx(dp: Float): Float = delegate.toPx(value = dp)
    override fun toDp(px: Float): Float = delegate.toDp(value = px)
}
