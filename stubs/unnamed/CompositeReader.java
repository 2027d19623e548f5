// Stand-in for kotlinx-serialization's CompositeDecoder/Decoder under renamed members (inline element, readLong) (compile-only; no job runs through it).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface CompositeReader {
    CompositeReader inlineElement(SerialDescriptor descriptor, int index);

    long readLong();
}
