/*
 * Value wrapper around a horizontal alignment whose equality and hash come from the wrapped value.
 * The constructor accepts only a BiasHorizontalAlignment but stores it under the wider
 * HorizontalAlignment type; hashCode needs it to be non-null.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment {
    public final HorizontalAlignment horizontal;

    public HorizontalCrossAxisAlignment(BiasHorizontalAlignment horizontal) {
        this.horizontal = horizontal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        return Objects2.areEqual(this.horizontal, ((HorizontalCrossAxisAlignment) obj).horizontal);
    }

    public final int hashCode() {
        return this.horizontal.hashCode();
    }

    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }
}
