package unnamed;

/** kotlin.Unit under a renamed name. */
public final class nm2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private nm2() {
    }
}
