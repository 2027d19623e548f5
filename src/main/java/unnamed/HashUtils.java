/*
 * Folds fields into a hash code and concatenates strings around a value.
 */
package unnamed;

/**
 * hashCode and string-building steps that the compiler outlined: each folds one field into the
 * running hash as (hash + field hash) * multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * For example, with hash 17, value 5 and multiplier 31, the result is (17 + 5) * 31 = 682. Int
     * overflow wraps silently.
     */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /**
     * The next two methods compute the same thing as combine.
     */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /**
     * This method takes its arguments as hash, multiplier, value, unlike combine. The long is
     * reduced by Long.hashCode, which XORs its high and low halves.
     */
    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String buildMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * For example, formatProgress(42, "", "%") gives "42%".
     */
    public static String formatProgress(int percent, String prefix, String suffix) {
        return prefix + percent + suffix;
    }
}
