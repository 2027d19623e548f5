// Stand-in for Compose's Density (compile-only; no job runs through it).
package unnamed

interface Density {
    val density: Float
    val fontScale: Float

    fun toDpFromSp(value: Long): Float
    fun toIntPx(value: Float): Int
    fun roundToIntSize(value: Long): Long
    fun toSpFromIntSize(value: Long): Float
    fun toSpFromDp(value: Float): Long
    fun toDpFromIntPx(value: Int): Float
    fun toSp(value: Float): Long
    fun toDpSizeFromLong(value: Long): Long
    /**
     * This is abstract here, while Compose's Density turns dp into px itself as value times
     * density.
     */
    fun toPx(value: Float): Float
    fun toDp(value: Float): Float

    fun dpToPx(value: Float): Float = toPx(value)
}
