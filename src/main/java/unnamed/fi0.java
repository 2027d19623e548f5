package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 under a renamed name. */
public interface fi0 extends Function1<Object, Object> {
}
