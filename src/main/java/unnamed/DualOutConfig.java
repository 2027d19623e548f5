/*
 * Immutable pair of primary and secondary OutConfig values; equality, hashing and text all depend
 * on both fields, which keeps hashCode consistent with equals.
 */
package unnamed;

public final class DualOutConfig {
    public final OutConfig primaryOutConfig;
    public final OutConfig secondaryOutConfig;

    public DualOutConfig(OutConfig primaryOutConfig, OutConfig secondaryOutConfig) {
        super();
        this.primaryOutConfig = primaryOutConfig;
        this.secondaryOutConfig = secondaryOutConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DualOutConfig) {
                DualOutConfig that = (DualOutConfig) other;
                // Calls equals on this object's own fields, so a null field throws
                // NullPointerException instead of comparing as unequal.
                if (this.primaryOutConfig.equals(that.primaryOutConfig) &&
                        this.secondaryOutConfig.equals(that.secondaryOutConfig)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        Object config = this.primaryOutConfig;
        int primaryHash = config.hashCode();
        config = this.secondaryOutConfig;
        // Takes the primary hash XOR 1000003, multiplies by 1000003, XORs the secondary hash and
        // keeps the low 32 bits, so swapping the two fields usually changes the result.
        return (int) (((long) (primaryHash ^ 1000003) * 1000003 ^ (long) config.hashCode()));
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primaryOutConfig + ", secondaryOutConfig=" + this.secondaryOutConfig + "}";
    }
}
