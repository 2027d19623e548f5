package unnamed;

public final class DefaultColorSupplier implements Action {
    public static final DefaultColorSupplier PRESET = new DefaultColorSupplier(0);
    public static final DefaultColorSupplier DEFAULT = new DefaultColorSupplier(1);
    public final int kind;

    public DefaultColorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 0 (PRESET) builds from a fixed constant. Every other kind uses
        // ColorValues.UNSPECIFIED. Each call returns a new Color.
        switch (this.kind) {
            case 0:
                long color = Objects2.fromInt(1308617531);
                return new Color(color);
            default:
                long unspecified = ColorValues.UNSPECIFIED;
                return new Color(unspecified);
        }
    }
}
