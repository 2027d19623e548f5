/*
 * Computes the horizontal or vertical offset of a text index through a CursorLayout and stores the
 * last result under a key, or drives an OffsetAnimator and adds the distance it reports to
 * accumulatedOffset. The constructor decides which role works, because each method casts owner to
 * the type its matching constructor stores.
 */
package unnamed

class CursorOffsetTracker {
    val owner: Any
    var accumulatedOffset = 0f
    var cachedKey: Int

    constructor(layout: CursorLayout) {
        owner = layout
        // -1 matches no key built from a non-negative index, so the first lookup always computes.
        cachedKey = -1
    }

    constructor(cache: Int, layout: OffsetAnimator) {
        cachedKey = cache
        owner = layout
    }

    fun computeCursorOffset(
        index: Int,
        checkLine: Boolean,
        cacheResult: Boolean,
        horizontal: Boolean
    ): Float {
        val layout = owner as CursorLayout

        val atBoundary = checkLine.let { shouldCheck ->
            if (shouldCheck) {
                val line = LayoutUtils.findLine(layout.layout, index, shouldCheck)
                val lineStart = layout.layout.getLineStart(line)
                val lineEnd = layout.lineEnd(line)
                index == lineStart || index == lineEnd
            } else false
        }

        // Four cache slots per index: direction times boundary state
        val baseKey = index * 4
        val key = if (horizontal) {
            if (atBoundary) baseKey + 0 else baseKey + 1
        } else {
            if (atBoundary) baseKey + 2 else baseKey + 3
        }

        // Example: index 5, vertical, not at a line edge gives key 23, and a later call with the
        // same arguments returns the value stored under 23.
        if (cachedKey == key) return accumulatedOffset

        var offset = if (horizontal) {
            layout.horizontalOffset(index, checkLine)
        } else {
            layout.verticalOffset(index, checkLine)
        }

        if (cacheResult) {
            cachedKey = key
            accumulatedOffset = offset
        }

        return offset
    }

    suspend fun accumulateScroll(
        amount: Float
    ) {
        with(owner as OffsetAnimator) {
            val delta = (animateBy(amount) as Number).toFloat()
            accumulatedOffset += delta
        }
    }
}
