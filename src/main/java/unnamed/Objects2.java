package unnamed;

/** Small Kotlin and okio intrinsics under the name the recovered code uses. */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** okio's range check for a read of byteCount bytes at offset in size bytes. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Compose's Color(argb): the 32-bit ARGB value packed into the high half of the long. */
    public static long fromInt(int argb) {
        return ((long) argb) << 32;
    }
}
