package unnamed;

import kotlin.jvm.functions.Function3;

/** Function3 whose body is e(a, b, c). */
public interface ui0 extends Function3<Object, Object, Object, Object> {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
