/*
 * Forwards to a kotlin.Lazy built by kotlin.LazyKt, translating this package's thread-safety mode
 * by constant name.
 */
package unnamed;

/** A lazily computed value: the initializer runs on the first getValue(), through kotlin.LazyKt. */
public final class LazyValue implements Lazy<Object> {
    private final kotlin.Lazy<Object> delegate;

    public LazyValue(kotlin.jvm.functions.Function0<?> initializer) {
        this(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    @SuppressWarnings("unchecked")
    public LazyValue(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        // valueOf matches by name, so each constant here needs a same-named
        // kotlin.LazyThreadSafetyMode constant or this throws IllegalArgumentException.
        this.delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()),
                (kotlin.jvm.functions.Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
