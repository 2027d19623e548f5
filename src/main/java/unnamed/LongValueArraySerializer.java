/*
 * Serializes arrays of longs element by element through the base array serializer. toBuilder turns
 * an existing array into a growable builder, appendElement reads each decoded long into it, and
 * writeContent emits the first i values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LongValueArraySerializer extends ArraySerializerBase {
    public static final LongValueArraySerializer instance = new LongValueArraySerializer(LongValueSerializer.instance);

    @Override
    public final int sizeOf(Object obj) { return ((LongValueArray) obj).values.length; }

    @Override
    public final void appendElement(CompositeReader reader, int i, Object obj) {
        LongValueArrayBuilder builder = (LongValueArrayBuilder) obj;
        builder.getClass();
        long longValue = reader.inlineElement(this.descriptor, i).readLong();
        // Grows the buffer when it is full before the write at position, which then advances by
        // one.
        ArrayBuilders.ensureRoom(builder);
        int index = builder.position;
        builder.position = index + 1;
        builder.buffer[index] = longValue;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] values = ((LongValueArray) obj).values;
        LongValueArrayBuilder builder = new LongValueArrayBuilder();
        // The builder adopts the array itself as its buffer, and ensureCapacity(10) may then grow
        // it for later appends.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() { return new LongValueArray(new long[0]); }

    @Override
    public final void writeContent(CompositeWriter writer, Object obj, int i) {
        long[] values = ((LongValueArray) obj).values;
        writer.getClass();
        // i is the element count to write, so it must not exceed values.length.
        for (int index = 0; index < i; index++) {
            writer.inlineElement(descriptor, index).writeLong(values[index]);
        }
    }

    public LongValueArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
