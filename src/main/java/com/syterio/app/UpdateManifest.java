/*
 * Models a manifest whose only property is an optional Android package, with equality, hashing and
 * text form based on that property, and a kotlinx.serialization serializer for it. Decoding reads
 * elements by index into a local, records in a bit mask whether the 'android' element appeared,
 * and passes both to the constructor. Encoding writes the element only when it is non-null or the
 * format asks for defaults. The companion's serializer() returns the one shared serializer, whose
 * descriptor is built in its static block.
 */
package com.syterio.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import kotlinx.serialization.UnknownFieldException;

public final class UpdateManifest {
    public static final Companion Companion = new Companion();
    public final AndroidPackage android;

    /**
     * Bit 0 of seen records whether 'android' appeared in the input; when it is clear the field is
     * null whatever is passed, so an absent element and an explicit null give the same object.
     */
    public UpdateManifest(int seen, AndroidPackage android) {
        if ((seen & 1) == 0) {
            this.android = null;
        } else {
            this.android = android;
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateManifest)) {
            return false;
        }
        UpdateManifest updateManifest = (UpdateManifest) object;
        return Objects2.areEqual(this.android, updateManifest.android);
    }

    /**
     * A null package hashes to 0.
     */
    public final int hashCode() {
        if (this.android == null) {
            return 0;
        }
        return this.android.hashCode();
    }

    public final String toString() {
        return "UpdateManifest(android=" + this.android + ")";
    }

    @SerializableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single nullable child serializer for element 0, so a null in the input decodes to
            // a null package instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(AndroidPackage.$serializer.INSTANCE)};
        }

        public final void serialize(Encoder encoder, UpdateManifest value) {
            AndroidPackage android = value.android;
            SerialDescriptor desc = descriptor;
            CompositeEncoder d = encoder.beginStructure(desc);
            // The field is written when defaults are encoded or when it is set
            if (d.shouldEncodeElementDefault(desc, 0) || android != null) {
                d.encodeNullableSerializableElement(desc, 0, AndroidPackage.$serializer.INSTANCE, android);
            }
            d.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UpdateManifest) value);
        }

        @Override
        public final UpdateManifest deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder d = decoder.beginStructure(desc);
            // The current value goes back into decodeNullableSerializableElement as the previous
            // value, so a repeated 'android' element is decoded against what was read before.
            AndroidPackage value = null;
            boolean updating = true;
            int seen = 0;
            while (updating) {
                // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index
                // other than 0 throws, because the descriptor declares exactly one element.
                int i = d.decodeElementIndex(desc);
                if (i == -1) {
                    updating = false;
                } else if (i == 0) {
                    seen |= 1;
                    value = (AndroidPackage) d.decodeNullableSerializableElement(desc, 0, AndroidPackage.$serializer.INSTANCE, value);
                } else {
                    throw new UnknownFieldException(i);
                }
            }
            d.endStructure(desc);
            return new UpdateManifest(seen, value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor declares one element; passing true to addElement marks 'android'
            // optional, so input without it decodes without a missing-field error.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.syterio.app.UpdateManifest", serializer, 1);
            desc.addElement("android", true);
            descriptor = desc;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared instance instead of creating a serializer per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
