// Stand-in for Compose's TextUnit (ui-unit): l(n) is n.sp, packed as the Sp type over the float bits.
package unnamed;

public class iy0 {
    public static long l(int value) {
        return sp(value);
    }

    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
