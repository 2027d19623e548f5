// Stand-in for kotlinx-serialization's internal ULongSerializer; hands out the served ULong serializer (compile-only; no job runs through it).
package unnamed;

import kotlin.ULong;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public class LongValueSerializer {
    public static final KSerializer instance = BuiltinSerializersKt.serializer(ULong.Companion);
}
