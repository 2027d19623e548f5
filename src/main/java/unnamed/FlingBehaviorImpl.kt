/*
 * Turns scroll motion into fling animations. consumeFlingVelocity scales the summed pointer deltas
 * and queues them when the axis can still move. performFling drains that queue, merges the
 * samples, animates the remaining distance and then starts a decay. Two AnimatedFloat trackers,
 * one per axis, receive each sample's x and y with its timestamp, and the decay velocity is read
 * back from them. Offsets and velocities travel as Longs holding two float bit patterns.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlin.math.abs
import kotlin.math.sign

class FlingBehaviorImpl(
    scrollingLogic: ScrollingLogic,
    val viewConfiguration: ViewConfigHolder,
    scrollAnimator: ScrollAnimator,
    density: Density
) : FlingBehaviorBase(scrollingLogic, scrollAnimator, density) {

    /**
     * Unlimited capacity means trySend is never refused for lack of room. Producers and the fling
     * loop meet only through this queue.
     */
    val velocityChannel =
        Channel<FlingSample>(capacity = Channel.UNLIMITED)
    var flingJob: Job? = null

    suspend fun performFling(
        flingScrollingLogic: ScrollingLogic,
        sample: FlingSample, scrollFactor: Float, maxSpeed: Float
    ) {
        val trackers = animatedOffset
        val current = ObjectRef<FlingSample>()
        current.value = sample

        // The packed offset holds x in the high and y in the low 32 bits
        (trackers.primary as AnimatedFloat).update(
            Float.fromBits((sample.packedOffset shr 32).toInt()), sample.timestamp
        )
        (trackers.secondary as AnimatedFloat).update(
            Float.fromBits((sample.packedOffset and 0xffffffffL).toInt()), sample.timestamp
        )

        // Samples queued since the fling began are folded into the starting sample, so their
        // distance is included.
        val pending = lastVelocityOf(velocityChannel)
        if (pending != null) {
            (trackers.primary as AnimatedFloat).update(
                Float.fromBits((pending.packedOffset shr 32).toInt()), pending.timestamp
            )
            (trackers.secondary as AnimatedFloat).update(
                Float.fromBits((pending.packedOffset and 0xffffffffL).toInt()), pending.timestamp
            )
            current.value = current.value + pending
        }
        val remaining = FloatRef()
        remaining.value = flingScrollingLogic.toFloat(flingScrollingLogic.toPoint(current.value.packedOffset))

        // A negligible main-axis distance ends the fling before any animation or decay.
        if (ResultUtils.isNegligible(remaining.value)) {
            return
        }

        val animation = ObjectRef<Any?>()
        animation.value = Animations.create(0f)

        runAnimationStep(FlingStep(remaining, animation, current, scrollFactor, this, maxSpeed, flingScrollingLogic, null))

        var velocity = ResultUtils.packFloats(
            (trackers.primary as AnimatedFloat).valueAt(Float.MAX_VALUE),
            (trackers.secondary as AnimatedFloat).valueAt(Float.MAX_VALUE)
        )
        if (velocity == 0L) {
            // No tracked velocity: derive one from the remaining distance, capped at maxSpeed
            val speed = minOf(abs(remaining.value) / 100f, maxSpeed)
            // Example: remaining 500 and maxSpeed 3 give min(5, 3) = 3, then 3 × 1000 times the
            // unit sign, so 3000 or -3000 on the orientation's axis.
            val directional = flingScrollingLogic.toUnits(sign(remaining.value)) * speed * 1000f
            velocity = if (directional == 0f) {
                0L
            } else if (flingScrollingLogic.orientation == ScrollAxis.Horizontal) {
                ResultUtils.packFloats(directional, 0f)
            } else {
                ResultUtils.packFloats(0f, directional)
            }
        }

        scrollAnimator.animateDecay(PackedVelocity(velocity))
    }

    /**
     * Converts a delta on this behavior's axis into a packed offset, moves the scope's origin by
     * it through the scope's logic, then reads back this axis's float.
     */
    fun offsetFromDelta(scope: DragScope, delta: Float): Float {
        val own = scrollingLogic
        val packed = own.toPacked(own.toUnits(delta))
        val other = scope.scrollingLogic
        return own.toFloat(own.toPoint(other.offsetBy(other.origin, packed, 1)))
    }

    fun consumeFlingVelocity(event: MotionSample): Boolean {
        val configuration = viewConfiguration.value as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Scroll factors are negated. Only SDK levels above O read them from ViewConfiguration, so
        // O and older use 64 dp converted to pixels.
        val verticalFactor = -(if (sdk > Build.VERSION_CODES.O) {
            configuration.scaledVerticalScrollFactor
        } else density.dpToPx(64f))
        val horizontalFactor = -(if (sdk > Build.VERSION_CODES.O) {
            configuration.scaledHorizontalScrollFactor
        } else density.dpToPx(64f))

        val changes = event.changes
        var total = 0L
        for (index in 0 until changes.size) {
            total = PackedOffset.plus(total, changes[index].delta)
        }
        val scaledX = Float.fromBits((total shr 32).toInt()) * horizontalFactor
        val scaledY = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
        // The y bits are masked so that a negative y, sign-extended to Long, does not overwrite
        // the x half.
        val packed = (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 0xffffffffL)

        val axisScrollingLogic = scrollingLogic
        val mainAxis = axisScrollingLogic.mainAxisOf(axisScrollingLogic.toPoint(packed))
        var canScroll = false
        // A zero main-axis component or a limit check returning false leaves canScroll false, so
        // the event falls through to fallbackConsumed.
        if (mainAxis != 0f) {
            val axis = axisScrollingLogic.axis
            canScroll = if (mainAxis > 0f) axis.upperLimit() else axis.lowerLimit()
        }

        if (canScroll) {
            val sample = FlingSample(packed, event.changes.last().timestamp, false)
            return velocityChannel.trySend(sample).isSuccess
        }
        return fallbackConsumed
    }

    companion object {
        @JvmStatic
        suspend fun runFlingAnimation(
            behavior: FlingBehaviorImpl,
            current: ObjectRef<FlingSample>,
            remaining: FloatRef,
            scrollingLogic: ScrollingLogic,
            animation: ObjectRef<Any?>,
            timeoutMillis: Long
        ): Boolean {
            // Waits up to timeoutMillis for one more sample. A negative timeout returns false
            // without waiting.
            if (timeoutMillis < 0) return false
            val sample = DelayUtils.runWithTimeout(timeoutMillis) {
                behavior.velocityChannel.receive()
            }
            if (sample != null) {
                // A new sample restarts the step: its main-axis distance replaces remaining and a
                // fresh animation starts at 0. The previous sample's consumed flag is kept.
                current.value = FlingSample(sample.packedOffset, sample.timestamp, current.value.consumed)
                remaining.value = scrollingLogic.mainAxisOf(scrollingLogic.toPoint(sample.packedOffset))
                animation.value = Animations.create(0f)
                val trackers = behavior.animatedOffset
                (trackers.primary as AnimatedFloat).update(
                    Float.fromBits((sample.packedOffset shr 32).toInt()), sample.timestamp
                )
                (trackers.secondary as AnimatedFloat).update(
                    Float.fromBits((sample.packedOffset and 0xffffffffL).toInt()), sample.timestamp
                )
                // True tells the caller to keep animating. A negligible new distance, or no
                // sample, gives false.
                return !ResultUtils.isNegligible(remaining.value)
            }
            return false
        }

        // Drains all queued samples and merges them into one
        @JvmStatic
        fun lastVelocityOf(channel: Channel<FlingSample>): FlingSample? {
            // Reads without suspending until the channel is empty and combines samples in arrival
            // order with plus. An empty channel returns null, and a single sample comes back
            // unchanged.
            var merged: FlingSample? = null
            val samples = iterator {
                while (true) {
                    val next = channel.tryReceive().getOrNull() ?: break
                    yield(next)
                }
            }
            while (samples.hasNext()) {
                var sample = samples.next()
                if (merged != null) {
                    sample = merged + sample
                }
                merged = sample
            }
            return merged
        }
    }

}
