/*
 * Holds seven values describing a file and converts them to and from the kotlinx.serialization
 * format through the nested $serializer singleton. Encoding writes the seven elements in index
 * order 0 to 6. Decoding reads elements in whatever order the decoder yields them and records each
 * one in a bit mask. It then hands the values and the mask to the mask-checking constructor, which
 * refuses to build the object unless all seven were present. equals, hashCode and toString cover
 * the same seven fields, so a new field must be added to each of them, to the descriptor, to
 * childSerializers and to both serializer paths.
 */
package com.syterio.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashCombiner;
import unnamed.HashUtils;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class IncomingFile {
    public final String id;
    public final String pairId;
    public final String name;
    public final String mime;
    public final long bytes;
    public final String sha256;
    public final String receivedAt;
    /**
     * Single entry point for obtaining the serializer from Java code.
     */
    public static final Companion Companion = new Companion();

    // Used by the serializer; seenFields has one bit per element that was read
    public IncomingFile(int seenFields, String id, String pairId, String name, String mime, long bytes, String sha256, String receivedAt) {
        // All seven element bits, 0x01 through 0x40, must be set, so the low seven bits must equal
        // 127. Example: a record lacking sha256 (index 5, bit 32) arrives with seenFields 95; 95 &
        // 127 is 95, not 127, and construction fails here. Bits above 0x40 are masked off and do
        // not affect the check.
        if (127 != (seenFields & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 127, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; it keeps control from ever falling through to
            // the field assignments with a partial set of values.
            throw null;
        }
        this.id = id;
        this.pairId = pairId;
        this.name = name;
        this.mime = mime;
        this.bytes = bytes;
        this.sha256 = sha256;
        this.receivedAt = receivedAt;
    }

    @Override
    public final String toString() {
        return "IncomingFile(id=" + this.id + ", pairId=" + this.pairId + ", name=" + this.name + ", mime=" + this.mime + ", bytes=" + this.bytes + ", sha256=" + this.sha256 + ", receivedAt=" + this.receivedAt + ")";
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31, and receivedAt is added last
        // without a further multiply. It covers exactly the fields equals compares, so equal
        // instances always hash alike.
        int hash = HashCombiner.mixString(HashUtils.mixLong(HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString(this.id.hashCode() * 31, 31, this.pairId), 31, this.name), 31, this.mime), 31, this.bytes), 31, this.sha256);
        return this.receivedAt.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut before any field comparison.
        if (this == other) {
            return true;
        } else if (!(other instanceof IncomingFile)) {
            return false;
        } else {
            IncomingFile file = (IncomingFile) other;
            // Compares field by field in declaration order and returns at the first difference;
            // only bytes, the one primitive, is compared with !=.
            if (!Objects2.areEqual(this.id, file.id)) {
                return false;
            } else if (!Objects2.areEqual(this.pairId, file.pairId)) {
                return false;
            } else if (!Objects2.areEqual(this.name, file.name)) {
                return false;
            } else if (!Objects2.areEqual(this.mime, file.mime)) {
                return false;
            } else if (this.bytes != file.bytes) {
                return false;
            } else if (!Objects2.areEqual(this.sha256, file.sha256)) {
                return false;
            } else {
                return Objects2.areEqual(this.receivedAt, file.receivedAt);
            }
        }
    }

    /**
     * Constructor for direct use; unlike the mask-taking one used by the serializer, it performs
     * no presence check.
     */
    public IncomingFile(String id, String pairId, String name, String mime, long bytes, String sha256, String receivedAt) {
        this.id = id;
        this.pairId = pairId;
        this.name = name;
        this.mime = mime;
        this.bytes = bytes;
        this.sha256 = sha256;
        this.receivedAt = receivedAt;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every call to getDescriptor.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The element count 7 must match the addElement calls below. The order of those calls
            // fixes each element's index, and the switch in deserialize and the writes in
            // serialize both rely on those indices.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.syterio.app.IncomingFile", INSTANCE, 7);
            // false marks every element as required, which is why the decoding constructor demands
            // all seven bits.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("pairId", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("mime", false);
            serialDescriptor.addElement("bytes", false);
            serialDescriptor.addElement("sha256", false);
            serialDescriptor.addElement("receivedAt", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // One serializer per element, in descriptor index order; index 4 (bytes) is the only
            // long.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final IncomingFile deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            String id = null;
            String pairId = null;
            String name = null;
            String mime = null;
            long bytes = 0L;
            String sha256 = null;
            String receivedAt = null;
            // Gains bit 1 << index for each element read; it is checked only by the constructor,
            // not inside this loop.
            int seenFields = 0;

            while (reading) {
                int index;
                index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 ends the loop. Any index beyond 6 reaches default and throws
                    // UnknownFieldException, so an unexpected element aborts decoding.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        pairId = composite.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        name = composite.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        mime = composite.decodeStringElement(descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        // bytes stays 0 if its element never arrives, but bit 16 then stays clear
                        // and the constructor rejects the record, so a default 0 never escapes.
                        bytes = composite.decodeLongElement(descriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        sha256 = composite.decodeStringElement(descriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        receivedAt = composite.decodeStringElement(descriptor, 6);
                        seenFields |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Runs only after -1 ends the loop; an UnknownFieldException thrown inside the loop
            // bypasses it.
            composite.endStructure(descriptor);
            // Missing elements leave null or 0 in the locals and a clear bit, which the
            // constructor turns into a failure rather than a partly filled object.
            return new IncomingFile(seenFields, id, pairId, name, mime, bytes, sha256, receivedAt);
        }

        public final void serialize(Encoder encoder, IncomingFile value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Every element is written unconditionally, in the same index order as the descriptor,
            // because none is optional.
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeStringElement(descriptor, 1, value.pairId);
            composite.encodeStringElement(descriptor, 2, value.name);
            composite.encodeStringElement(descriptor, 3, value.mime);
            long bytes = value.bytes;
            composite.encodeLongElement(descriptor, 4, bytes);
            composite.encodeStringElement(descriptor, 5, value.sha256);
            composite.encodeStringElement(descriptor, 6, value.receivedAt);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast with
            // ClassCastException.
            this.serialize(encoder, (IncomingFile) value);
        }
    }
}
