package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action (Function0). Implementations override either get() or execute(); invoke()
 * runs whichever one they override.
 */
public interface Action extends Function0<Object> {
    default Object get() {
        return execute();
    }

    default Object execute() {
        return get();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
