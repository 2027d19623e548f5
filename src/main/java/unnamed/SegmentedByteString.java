/*
 * Stores a byte sequence as slices of several arrays and implements the ProcessingSettings
 * byte-string operations over them. Operations either walk the slices in place or first flatten
 * them into one new array. For slice k, directory[k] is the cumulative logical end, and
 * directory[segments.length + k] is the slice's start inside segments[k]. getByte, rangeEquals,
 * segmentEquals and writeTo share the same walk: DelaysKt.segment gives the first slice index,
 * then the loop advances one slice at a time. Each step compares or copies the bytes that fall
 * inside both the slice and the requested range.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class SegmentedByteString extends ProcessingSettings {
    // Cumulative end offsets of each segment, followed by each segment's start position in its array.
    public final transient int[] directory;
    public final transient byte[][] segments;

    /**
     * Example: slices using bytes 2 to 6 of one array and bytes 0 to 2 of another give the
     * directory [5, 8, 2, 0] and a size of 8.
     */
    public SegmentedByteString(byte[][] data, int[] directory) {
        // The parent gets the shared empty data. Every override here reads segments and directory
        // instead, so the directory must match the slices passed in.
        super(ProcessingSettings.EMPTY.data);
        this.segments = data;
        this.directory = directory;
    }

    @Override
    public final int size() {
        // Requires at least one segment, since the total length is the last cumulative end.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public final String utf8() {
        // Text, lowercase and toString copy everything into one array first, then delegate to a
        // plain ProcessingSettings.
        return new ProcessingSettings(flatten()).utf8();
    }

    @Override
    public final byte[] toByteArray() {
        return flatten();
    }

    @Override
    public final byte getByte(int i) {
        int i2;
        // Rejects positions outside 0 to size minus 1 before the slice lookup.
        Objects2.checkOffsetAndCount(this.directory[this.segments.length - 1], i, 1L);
        int segment = DelaysKt.segment(this, i);
        if (segment == 0) {
            i2 = 0;
        } else {
            i2 = this.directory[segment - 1];
        }
        int[] iArr = this.directory;
        byte[][] bArr = this.segments;
        // With the example directory, position 6 in slice 1 has a previous end of 5 and a slice
        // start of 0, so the code reads segments[1][1].
        return bArr[segment][(i - i2) + iArr[bArr.length + segment]];
    }

    @Override // unnamed.ProcessingSettings
    public final boolean rangeEquals(int i, byte[] bArr, int i2, int i3) {
        int i4;
        bArr.getClass();
        // Out-of-range offsets or counts return false instead of throwing.
        if (i < 0 || i > size() - i3 || i2 < 0 || i2 > bArr.length - i3) {
            return false;
        }
        int i5 = i3 + i;
        int segment = DelaysKt.segment(this, i);
        while (i < i5) {
            if (segment == 0) {
                i4 = 0;
            } else {
                i4 = this.directory[segment - 1];
            }
            int i6 = this.directory[segment] - i4;
            int[] iArr = this.directory;
            byte[][] bArr2 = this.segments;
            int i7 = iArr[bArr2.length + segment];
            // min counts the bytes checked in the current slice, bounded by both the slice end and
            // the range end.
            int min = Math.min(i5, i6 + i4) - i;
            // Converts the logical position into an index inside the slice's array.
            int i8 = (i - i4) + i7;
            for (int i9 = 0; i9 < min; i9++) {
                if (bArr2[segment][i9 + i8] != bArr[i9 + i2]) {
                    return false;
                }
            }
            i2 += min;
            i += min;
            segment++;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ProcessingSettings) {
                ProcessingSettings byteString = (ProcessingSettings) obj;
                // Lengths are compared first, so segmentEquals only runs on inputs of equal size.
                if (byteString.size() == size() && segmentEquals(byteString, size())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean segmentEquals(ProcessingSettings byteString, int i) {
        byteString.getClass();
        // Compares this string's first i bytes with byteString's first i bytes, and returns false
        // if this string is shorter than i.
        if (size() - i < 0) {
            return false;
        }
        int segment = DelaysKt.segment(this, 0);
        int i2 = 0;
        int i3 = 0;
        while (i2 < i) {
            int segmentStart;
            if (segment == 0) {
                segmentStart = 0;
            } else {
                segmentStart = this.directory[segment - 1];
            }
            int i4 = this.directory[segment] - segmentStart;
            int[] iArr = this.directory;
            byte[][] bArr = this.segments;
            int i5 = iArr[bArr.length + segment];
            int min = Math.min(i, i4 + segmentStart) - i2;
            // Each slice is handed to the other string's rangeEquals along with this slice's
            // array, so the other side may itself be segmented.
            if (!byteString.rangeEquals(i3, bArr[segment], (i2 - segmentStart) + i5, min)) {
                return false;
            }
            i3 += min;
            i2 += min;
            segment++;
        }
        return true;
    }

    @Override
    public final ProcessingSettings toAsciiLowercase() {
        return new ProcessingSettings(flatten()).toAsciiLowercase();
    }

    @Override
    public final int hashCode() {
        // The value 0 doubles as not yet computed, so a sequence whose hash is 0 is recomputed on
        // every call.
        int i2 = hash;
        if (i2 != 0) {
            return i2;
        }
        byte[][] bArr = this.segments;
        int length = bArr.length;
        int i3 = 1;
        int i4 = 0;
        int i5 = 0;
        while (i4 < length) {
            int[] iArr = this.directory;
            int i6 = iArr[length + i4];
            int i7 = iArr[i4];
            byte[] bArr2 = bArr[i4];
            // The exclusive end in the slice's array: its start plus its logical length.
            int i8 = (i7 - i5) + i6;
            while (i6 < i8) {
                // Starting at 1 and computing 31 times the running value plus each byte gives the
                // same result as java.util.Arrays.hashCode on the flattened bytes.
                i3 = (i3 * 31) + bArr2[i6];
                i6++;
            }
            i4++;
            i5 = i7;
        }
        hash = i3;
        return i3;
    }

    @Override
    public final void writeTo(Buffer buffer, int i) {
        int i2;
        // Appends the first i bytes to the buffer's circular segment list, one new Segment per
        // slice touched.
        int segment = DelaysKt.segment(this, 0);
        int i3 = 0;
        while (i3 < i) {
            if (segment == 0) {
                i2 = 0;
            } else {
                i2 = this.directory[segment - 1];
            }
            int i4 = this.directory[segment] - i2;
            int[] iArr = this.directory;
            byte[][] bArr = this.segments;
            int i5 = iArr[bArr.length + segment];
            int min = Math.min(i, i4 + i2) - i3;
            int i6 = (i3 - i2) + i5;
            byte[] bArr2 = bArr[segment];
            // The Segment wraps the slice's array range directly, with true as its last argument,
            // instead of copying the bytes here.
            Segment segment2 = new Segment(bArr2, i6, i6 + min, true);
            Segment segment3 = buffer.head;
            // An empty buffer gets a single node linked to itself as head; otherwise the new node
            // is pushed onto head.prev, the last node of the ring.
            if (segment3 == null) {
                segment2.next = segment2;
                segment2.prev = segment2;
                buffer.head = segment2;
            } else {
                Segment segment4 = segment3.prev;
                segment4.getClass();
                segment4.push(segment2);
            }
            i3 += min;
            segment++;
        }
        // The buffer size grows once, by the full count, after all slices are linked.
        buffer.size += i;
    }

    public final byte[] flatten() {
        byte[] bArr = new byte[size()];
        byte[][] bArr2 = this.segments;
        int length = bArr2.length;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (i2 < length) {
            int[] iArr = this.directory;
            int i5 = iArr[length + i2];
            int i6 = iArr[i2];
            byte[] bArr3 = bArr2[i2];
            int i7 = i6 - i3;
            // Copies the slice's used range, from its start to its start plus its length, to the
            // running output offset.
            ArraysKt.copyInto(bArr3, bArr, i4, i5, i5 + i7);
            i4 += i7;
            i2++;
            i3 = i6;
        }
        return bArr;
    }

    @Override
    public final String toString() {
        return new ProcessingSettings(flatten()).toString();
    }
}
