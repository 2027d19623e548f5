/*
 * Draws a bitmap region into a draw scope, with settable alpha, color filter and filter quality.
 * The constructor checks a packed width/height against the bitmap's dimensions and keeps it as
 * both the source size and the intrinsic size. draw then scales that source region to the scope's
 * size, rounded to whole pixels. Equality and hashing use the image, the source size and the
 * filter quality, but not alpha or the color filter.
 */
package unnamed;

public final class BitmapPainter extends PainterBase {
    public final ImageBitmap image;
    public final long srcSize;
    public final long size;
    public float alpha;
    public ColorFilter colorFilter;
    /**
     * Filter quality code as toString names it: 0 None, 1 Low, 2 Medium, 3 High, anything else
     * Unknown; it starts at Low.
     */
    public int filterQuality = 1;

    public BitmapPainter(ImageBitmap imageBitmap, long j) {
        this.image = imageBitmap;
        this.srcSize = j;
        this.alpha = 1.0f;
        // The long holds the width in its high 32 bits and the height in its low 32 bits. For
        // example, 0x0000006400000032 means width 100 and height 50. Both must be non-negative and
        // no larger than the bitmap's getWidth and getHeight, or construction fails.
        int j2 = (int) (j >> 32);
        if (j2 < 0 || ((int) (j & 4294967295L)) < 0 || j2 > imageBitmap.a.getWidth() || ((int) (j & 4294967295L)) > imageBitmap.a.getHeight()) {
            Logger.throwFailedRequirement("Failed requirement.");
            throw null;
        }
        this.size = j;
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return SizeUtil.toSize(this.size);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // packs the rounded width and height into one long
        long d = (long) Math.round(Float.intBitsToFloat((int) (drawScope.d() >> 32))) << 32 | (4294967295L & Math.round(Float.intBitsToFloat((int) (drawScope.d() & 4294967295L))));
        float f = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        int i = this.filterQuality;
        DrawScope.T(drawScope, this.image, this.srcSize, d, f, colorFilter, i, 328);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) obj;
        return Objects2.areEqual(this.image, bitmapPainter.image) && IntOffsetUtil.areEqual(0L, 0L) && IntSizeUtil.areEqual(this.srcSize, bitmapPainter.srcSize) && this.filterQuality == bitmapPainter.filterQuality;
    }

    public final int hashCode() {
        int i = this.image.hashCode() * 31;
        // Starts from the image hash times 31, mixes in a zero offset and then srcSize, and
        // finally adds filterQuality.
        return this.filterQuality + HashUtils.mixHash(HashUtils.mixHash(i, 31, 0L), 31, this.srcSize);
    }

    public final String toString() {
        int quality = this.filterQuality;
        String qualityName = quality == 0 ? "None" : quality == 1 ? "Low" : quality == 2 ? "Medium" : quality == 3 ? "High" : "Unknown";
        return "BitmapPainter(image=" + ((Object) this.image) + ", srcOffset=" + ((Object) IntOffsetUtil.format(0L)) + ", srcSize=" + ((Object) IntSizeUtil.format(this.srcSize)) + ", filterQuality=" + qualityName + ')';
    }
}
