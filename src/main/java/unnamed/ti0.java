package unnamed;

import kotlin.jvm.functions.Function2;

/** Function2 whose body is g(a, b). */
public interface ti0 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
