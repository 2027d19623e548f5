/*
 * Wraps a long whose value maps to a text unit name: 0 is Unspecified, 0x100000000 is Sp,
 * 0x200000000 is Em, and anything else is Invalid. Equality and hashing use the raw long.
 */
package unnamed;

public final class TextUnitValue {
    public final long value;

    public TextUnitValue(long j) {
        this.value = j;
    }

    public static boolean isEqualRaw(long j, long j2) {
        return j == j2;
    }

    public static String toUnitString(long v) {
        // The whole long is compared, so a value such as 0x100000001 prints Invalid rather than
        // Sp.
        return isEqualRaw(v, 0) ?
                "Unspecified" :
                isEqualRaw(v, 0x100000000L) ?
                        "Sp" :
                        isEqualRaw(v, 0x200000000L)
                                ? "Em" :
                                "Invalid";
    }

    public final boolean equals(Object obj) {
        // instanceof is false for null, so no separate null check is needed.
        return obj instanceof TextUnitValue &&
                this.value == ((TextUnitValue) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(value);
    }

    public final String toString() {
        return toUnitString(this.value);
    }
}
