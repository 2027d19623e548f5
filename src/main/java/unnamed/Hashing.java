package unnamed;

/** HashCombiner.mixString under the name AndroidPackage uses. */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(int hash, int multiplier, String value) {
        return HashCombiner.mixString(hash, multiplier, value);
    }
}
