package unnamed;

public final class TimeSourceSupplier implements Action {
    public static final TimeSourceSupplier PRESET = new TimeSourceSupplier(0);
    public static final TimeSourceSupplier DEFAULT = new TimeSourceSupplier(1);
    public final int kind;

    public TimeSourceSupplier(int i) {
        this.kind = i;
    }

    @Override
    public Object get() {
        // Kind 0 (PRESET) builds from a fixed constant. Every other kind uses
        // TimeValue.DEFAULT_VALUE. Each call returns a new TimeValue.
        switch (this.kind) {
            case 0:
                long startTime = Objects2.fromInt(1308617531);
                return new TimeValue(startTime);
            default:
                long zero = TimeValue.DEFAULT_VALUE;
                return new TimeValue(zero);
        }
    }
}
