// Stand-in for kotlinx-serialization's internal PrimitiveArraySerializer under renamed members (compile-only; no job runs through it).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class ArraySerializerBase {
    public final SerialDescriptor descriptor;

    public ArraySerializerBase(KSerializer serializer) {
        this.descriptor = null;
    }

    public abstract int sizeOf(Object array);

    public abstract void appendElement(CompositeReader reader, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void writeContent(CompositeWriter writer, Object array, int size);
}
