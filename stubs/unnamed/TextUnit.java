// Stand-in for Compose's TextUnit (ui-unit): sp(n) is n.sp, packed as the Sp type over the float bits.
package unnamed;

public class TextUnit {
    public static long sp(int value) {
        return sp((float) value);
    }

    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
