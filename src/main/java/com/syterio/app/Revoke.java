/*
 * Request record for revoking a pairing: relay, pairId and token are required, tlsFingerprint is
 * optional. The nested $serializer converts it with kotlinx.serialization. deserialize loops over
 * element indexes, stores each value and sets one bit per element. The masked constructor then
 * checks the three required bits and keeps tlsFingerprint only if its bit is set. serialize writes
 * the required strings in index order, and tlsFingerprint only when present or when the encoder
 * asks for defaults.
 */
package com.syterio.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Deprecated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class Revoke {
    public static final Companion Companion = new Companion();
    public final String pairId;
    public final String relay;
    /**
     * Null when the input omitted it.
     */
    public final String tlsFingerprint;
    public final String token;

    public static final class Companion {
        /**
         * Returns the shared singleton serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was read.
    public Revoke(int seen, String relay, String pairId, String token, String tlsFingerprint) {
        // Mask 7 covers bits 0 to 2, one for each required element. For example, seen = 5 (relay
        // and token, no pairId) gives 5 & 7 = 5 and fails, while seen = 15 passes.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached; the helper above always throws.
            throw null;
        }
        this.relay = relay;
        this.pairId = pairId;
        this.token = token;
        // Bit 3 (8) marks tlsFingerprint. With seen = 7 it is clear and the field is null even if
        // an argument was passed.
        if ((seen & 8) == 0) {
            this.tlsFingerprint = null;
        } else {
            this.tlsFingerprint = tlsFingerprint;
        }
    }

    /**
     * Performs no checks, but hashCode expects relay, pairId and token to be non-null.
     */
    public Revoke(String relay, String pairId, String token, String tlsFingerprint) {
        this.relay = relay;
        this.pairId = pairId;
        this.token = token;
        this.tlsFingerprint = tlsFingerprint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Revoke)) {
            return false;
        }
        Revoke revoke = (Revoke) obj;
        // Null-tolerant comparison, so two revokes that both lack tlsFingerprint are equal when
        // the rest match.
        if (Objects2.areEqual(this.relay, revoke.relay) && Objects2.areEqual(this.pairId, revoke.pairId) && Objects2.areEqual(this.token, revoke.token) && Objects2.areEqual(this.tlsFingerprint, revoke.tlsFingerprint)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds relay, pairId and token as h = h * 31 + field.hashCode(), then multiplies by 31
        // before adding the optional field. For example, hashes 1, 2 and 3 with a null
        // tlsFingerprint give ((1*31+2)*31+3)*31 + 0 = 31806.
        int result = (this.token.hashCode() + ((this.pairId.hashCode() + (this.relay.hashCode() * 31)) * 31)) * 31;
        String tlsFingerprint = this.tlsFingerprint;
        return result + (tlsFingerprint == null ? 0 : tlsFingerprint.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all four fields, token included; a missing fingerprint shows as "null".
        StringBuilder builder = new StringBuilder("Revoke(relay=");
        builder.append(this.relay);
        builder.append(", pairId=");
        builder.append(this.pairId);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", tlsFingerprint=");
        builder.append(this.tlsFingerprint);
        builder.append(')');
        return builder.toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 4 must equal the addElement calls; positions 0–3 are the indexes used in
            // decoding, encoding and childSerializers.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.syterio.app.Revoke", serializer, 4);
            generatedDescriptor.addElement("relay", false);
            generatedDescriptor.addElement("pairId", false);
            generatedDescriptor.addElement("token", false);
            // true marks tlsFingerprint as optional, so input without it still decodes.
            generatedDescriptor.addElement("tlsFingerprint", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The last entry is nullable to match the optional element at index 3.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Revoke deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            String relay = null;
            String pairId = null;
            String token = null;
            String tlsFingerprint = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDesc);
                // This if chain works as a switch on the element index; -1 ends the loop.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    relay = composite.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    pairId = composite.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    token = composite.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else {
                    // Any index other than 0–3 is rejected here.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    // The earlier value is passed in, so if the element repeats, the later read
                    // replaces it.
                    tlsFingerprint = (String) composite.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, tlsFingerprint);
                    seen |= 8;
                }
            }
            composite.endStructure(serialDesc);
            // The seen mask lets the constructor tell an absent tlsFingerprint apart from one that
            // was present.
            return new Revoke(seen, relay, pairId, token, tlsFingerprint);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Revoke value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The required elements are written unconditionally, in index order.
            output.encodeStringElement(serialDesc, 0, value.relay);
            output.encodeStringElement(serialDesc, 1, value.pairId);
            output.encodeStringElement(serialDesc, 2, value.token);
            // Optional field is written when set or when the encoder asks for it.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.tlsFingerprint != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.tlsFingerprint);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so this returns the empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a non-Revoke value fails the cast.
            serialize(encoder, (Revoke) value);
        }
    }
}
