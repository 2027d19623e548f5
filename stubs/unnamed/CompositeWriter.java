// Stand-in for kotlinx-serialization's CompositeEncoder/Encoder under renamed members (inline element, writeLong) (compile-only; no job runs through it).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface CompositeWriter {
    CompositeWriter inlineElement(SerialDescriptor descriptor, int index);

    void writeLong(long value);
}
