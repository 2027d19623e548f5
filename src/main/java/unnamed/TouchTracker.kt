/*
 * Turns pointer input into offset updates and a velocity. isHitting pushes sign-flipped position
 * samples into an unbounded events channel, and trackSelection feeds its update plus everything
 * still queued into per-axis velocity trackers, runs a TouchTrackerJob on the merged update, then
 * emits the velocity on output. Positions are packed longs with x's float bits in the high 32 bits
 * and y's in the low 32 bits.
 */
package unnamed

internal class TouchTracker(scrollingLogic: ScrollingLogic, context: TrackerContext, options: TrackerOptions) :
    ByteUtils(scrollingLogic, context, options) {
    val events = Channels.create(Int.MAX_VALUE, 6, null)

    var job: JobHandle? = null

    suspend fun trackSelection(target: ScrollingLogic, update: OffsetUpdateCoroutine): Any {
        val e = this.velocity
        val ref = ObjectRef()
        ref.element = update
        val b = update.uptime
        val a = update.position
        (e.horizontal as DelegatingDensityHelper).addSample(java.lang.Float.intBitsToFloat((a shr 32).toInt()), b)
        (e.vertical as DelegatingDensityHelper).addSample(java.lang.Float.intBitsToFloat((a and 0xffffffffL).toInt()), b)
        // Anything queued since is folded into one update, whose position and uptime add a single
        // extra velocity sample before it is merged into ref.
        val current = combineAll(events)
        if (current != null) {
            val b = current.uptime
            val a = current.position
            (e.horizontal as DelegatingDensityHelper).addSample(java.lang.Float.intBitsToFloat((a shr 32).toInt()), b)
            (e.vertical as DelegatingDensityHelper).addSample(java.lang.Float.intBitsToFloat((a and 0xffffffffL).toInt()), b)
            ref.element = (ref.element as OffsetUpdateCoroutine).merge(current)
        }
        execute(TouchTrackerJob(this, target, ref, null, 8))
        // Each axis's velocity is computed with Float.MAX_VALUE as its argument, and the pair is
        // packed into one value for DurationValue.
        val c = ResultUtils.packFloats((e.horizontal as DelegatingDensityHelper).computeVelocity(Float.MAX_VALUE),
            (e.vertical as DelegatingDensityHelper).computeVelocity(Float.MAX_VALUE))
        val io = DurationValue(c)
        this.output.emit(io)
        return Unit
    }

    fun isHitting(event: InputEvent): Boolean {
        val first = event.changes.firstOrNull() as BoundsHolder?
        var i = 0
        if (first != null) {
            val list = first.history()
            for (historical in list) {
                // Flips the sign bit of both packed coordinates.
                val l = historical.position xor -0x7fffffff80000000L
                if (scrollingLogic.lengthOf(scrollingLogic.convert(l)) != 0.0f) {
                    // i becomes 1 on any send that is not Closed and stays 1 afterwards; samples
                    // whose converted length is zero are never offered.
                    if (events.trySend(OffsetUpdateCoroutine(l, historical.uptime, false)) is Closed && i == 0) {
                        i = 0
                    } else {
                        i = 1
                    }
                }
            }
            val l = first.position xor -0x7fffffff80000000L
            // When the event type is 12, the current sample is sent even at zero length, and that
            // flag is carried into OffsetUpdateCoroutine.
            val z = event.type == 12
            if (scrollingLogic.lengthOf(scrollingLogic.convert(l)) != 0.0f || z) {
                i = if (events.trySend(OffsetUpdateCoroutine(l, first.uptime, z)) is Closed) {
                    i
                } else {
                    1
                }
            }
        }
        // True when at least one sample reached the channel, otherwise defaultValue.
        return i != 0 || defaultValue
    }

    companion object {
        @JvmStatic
        fun combineAll(channel: Channel<*>): OffsetUpdateCoroutine? {
            val source = DesktopSenderHelper(channel, 1)
            var acc: OffsetUpdateCoroutine? = null
            for (next in PermissionUtils.iterate(DelayedInputCoroutine(source, null, 2))) {
                val update = next as OffsetUpdateCoroutine
                acc = if (acc != null) {
                    acc.merge(update)
                } else {
                    update
                }
            }
            return acc
        }
    }
}
