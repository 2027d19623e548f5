/*
 * Holds the description of one sent image within a batch, together with its kotlinx.serialization
 * support. The nested $serializer writes and reads nine elements in the fixed index order set in
 * its static descriptor; childSerializers, deserialize and serialize all use those same indices.
 * Decoding gathers the values plus a bit mask of the elements seen and hands both to the
 * mask-taking constructor. That constructor rejects input missing any of the first eight elements
 * and leaves sentAt null when it was absent. equals, hashCode and toString cover all nine fields.
 */
package com.syterio.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class Metadata {
    /**
     * Gives Java-side access to the same serializer singleton that the static serializer()
     * returns.
     */
    public static final Companion Companion = new Companion();

    // Kotlin callers write Metadata.serializer(), which does not reach the Companion of a Java class.
    public static KSerializer<Metadata> serializer() {
        return $serializer.INSTANCE;
    }
    public final String batchId;
    public final int batchCount;
    public final String sentAt;
    public final int batchIndex;
    public final long byteLength;
    public final String createdAt;
    public final String mime;
    public final String sha256;
    public final String originalName;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds an instance directly in code without checking any field. sentAt is the only field
     * that hashCode tolerates as null, because it dereferences the other strings.
     */
    public Metadata(String originalName, String mime, long byteLength, String sha256, String createdAt, String batchId, int batchIndex, int batchCount, String sentAt) {
        this.originalName = originalName;
        this.mime = mime;
        this.byteLength = byteLength;
        this.sha256 = sha256;
        this.createdAt = createdAt;
        this.batchId = batchId;
        this.batchIndex = batchIndex;
        this.batchCount = batchCount;
        this.sentAt = sentAt;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Metadata(originalName=");
        sb.append(this.originalName).append(", mime=").append(this.mime).append(", byteLength=").append(this.byteLength).append(", sha256=").append(this.sha256).append(", createdAt=").append(this.createdAt).append(", batchId=").append(this.batchId).append(", batchIndex=").append(this.batchIndex).append(", batchCount=").append(this.batchCount).append(", sentAt=").append(this.sentAt).append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order of the serial descriptor, multiplying by 31 at each step;
        // a null sentAt contributes 0.
        return (((((((((((((((this.originalName.hashCode() * 31) + this.mime.hashCode()) * 31) + Long.hashCode(this.byteLength)) * 31) + this.sha256.hashCode()) * 31) + this.createdAt.hashCode()) * 31) + this.batchId.hashCode()) * 31) + Integer.hashCode(this.batchIndex)) * 31) + Integer.hashCode(this.batchCount)) * 31) + (this.sentAt == null ? 0 : this.sentAt.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Metadata)) {
            return false;
        }
        Metadata metadata = (Metadata) other;
        // Two instances are equal only when every one of the nine fields matches.
        if (!Objects2.areEqual(this.originalName, metadata.originalName) || !Objects2.areEqual(this.mime, metadata.mime) || this.byteLength != metadata.byteLength || !Objects2.areEqual(this.sha256, metadata.sha256) || !Objects2.areEqual(this.createdAt, metadata.createdAt) || !Objects2.areEqual(this.batchId, metadata.batchId) || this.batchIndex != metadata.batchIndex || this.batchCount != metadata.batchCount || !Objects2.areEqual(this.sentAt, metadata.sentAt)) {
            return false;
        }
        return true;
    }

    @SerializableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Metadata has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Nine elements are registered, and the boolean marks an element optional; only sentAt
            // at index 8 is optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syterio.app.Metadata", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("originalName", false);
            pluginGeneratedSerialDescriptor.addElement("mime", false);
            pluginGeneratedSerialDescriptor.addElement("byteLength", false);
            pluginGeneratedSerialDescriptor.addElement("sha256", false);
            pluginGeneratedSerialDescriptor.addElement("createdAt", false);
            pluginGeneratedSerialDescriptor.addElement("batchId", false);
            pluginGeneratedSerialDescriptor.addElement("batchIndex", false);
            pluginGeneratedSerialDescriptor.addElement("batchCount", false);
            pluginGeneratedSerialDescriptor.addElement("sentAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions match the descriptor indices, and index 8 is wrapped as nullable
            // because sentAt may be null.
            KSerializer[] kSerializerArr = new KSerializer[9];
            kSerializerArr[0] = StringSerializer.INSTANCE;
            kSerializerArr[1] = StringSerializer.INSTANCE;
            kSerializerArr[2] = LongSerializer.INSTANCE;
            kSerializerArr[3] = StringSerializer.INSTANCE;
            kSerializerArr[4] = StringSerializer.INSTANCE;
            kSerializerArr[5] = StringSerializer.INSTANCE;
            kSerializerArr[6] = IntSerializer.INSTANCE;
            kSerializerArr[7] = IntSerializer.INSTANCE;
            kSerializerArr[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return kSerializerArr;
        }

        @Override
        public final Metadata deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String sentAt = null;
            // Bit n is set when element n is read. For example, originalName sets 1 and sentAt
            // sets 256, so a record containing every element gives 511.
            int seenMask = 0;
            int batchIndex = 0;
            int batchCount = 0;
            String originalName = null;
            String mime = null;
            String sha256 = null;
            String createdAt = null;
            String batchId = null;
            long byteLength = 0L;
            boolean reading = true;
            while (reading) {
                // Elements are accepted in whatever order the input gives them. -1 signals the end
                // of the structure, and any index outside 0 to 8 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        originalName = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        mime = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        byteLength = input.decodeLongElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        sha256 = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        createdAt = input.decodeStringElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        batchId = input.decodeStringElement(descriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        batchIndex = input.decodeIntElement(descriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        batchCount = input.decodeIntElement(descriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        // The previously decoded value is passed back in, so a repeated sentAt
                        // element is decoded against its earlier value.
                        sentAt = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, sentAt);
                        seenMask |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The mask-taking constructor, not this method, checks which elements were present.
            return new Metadata(seenMask, originalName, mime, byteLength, sha256, createdAt, batchId, batchIndex, batchCount, sentAt);
        }

        public final void serialize(Encoder encoder, Metadata value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.originalName);
            output.encodeStringElement(descriptor, 1, value.mime);
            output.encodeLongElement(descriptor, 2, value.byteLength);
            output.encodeStringElement(descriptor, 3, value.sha256);
            output.encodeStringElement(descriptor, 4, value.createdAt);
            output.encodeStringElement(descriptor, 5, value.batchId);
            output.encodeIntElement(descriptor, 6, value.batchIndex);
            output.encodeIntElement(descriptor, 7, value.batchCount);
            // A null sentAt is left out of the output unless the encoder is set to write default
            // values; a non-null sentAt is always written.
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.sentAt != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.sentAt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the generic serializer interface; passing a value that is not a Metadata
            // causes a ClassCastException.
            serialize(encoder, (Metadata) value);
        }
    }

    /**
     * Used only by deserialize, where seenMask tells which of the nine elements were read.
     */
    public Metadata(int seenMask, String originalName, String mime, long byteLength, String sha256, String createdAt, String batchId, int batchIndex, int batchCount, String sentAt) {
        // The low eight bits stand for the required elements 0 to 7. If batchCount was missing,
        // the mask is 127, and since 127 & 255 is 127 rather than 255, the missing-field exception
        // is thrown.
        if (255 != (seenMask & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 255, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this statement is not reached.
            throw null;
        }
        this.originalName = originalName;
        this.mime = mime;
        this.byteLength = byteLength;
        this.sha256 = sha256;
        this.createdAt = createdAt;
        this.batchId = batchId;
        this.batchIndex = batchIndex;
        this.batchCount = batchCount;
        // Without bit 256, sentAt was never read, so the field falls back to null instead of using
        // the parameter.
        if ((seenMask & 256) == 0) {
            this.sentAt = null;
        } else {
            this.sentAt = sentAt;
        }
    }
}
