/*
 * Lets any class or lambda that implements map be passed where a Kotlin Function1 is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 whose body is map(value). */
public interface ValueMapper extends Function1<Object, Object> {
    Object map(Object value);

    @Override
    default Object invoke(Object value) {
        return map(value);
    }
}
