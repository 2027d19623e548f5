/*
 * Returns a Boolean computed from the two float values of a DiffSource; the mode fixed at
 * construction picks the comparison.
 */
package unnamed;

public final class DiffPredicate implements Action {
    public final int mode;
    public final DiffSource source;

    public DiffPredicate(DiffSource diffSource, int i) {
        this.mode = i;
        this.source = diffSource;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.source.first.getFloatValue() < this.source.second.getFloatValue());
            // Any mode other than 0 only tests whether the first value is positive and ignores the
            // second.
            default:
                return Boolean.valueOf(this.source.first.getFloatValue() > 0.0f);
        }
    }
}
