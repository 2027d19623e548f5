package unnamed;

/**
 * The hashCode steps of the data model for String and boolean fields, under the name the recovered
 * code uses: each folds the field into the hash through HashUtils.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int mixString(int hash, int multiplier, String value) {
        return HashUtils.combine(value.hashCode(), hash, multiplier);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return HashUtils.combine(Boolean.hashCode(value), hash, multiplier);
    }
}
