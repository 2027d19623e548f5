/*
 * Immutable record of one finished pairing: relay, pair and device ids, desktop name, pair key and
 * token, plus an optional claimAck and tlsFingerprint. The nested $serializer reads and writes it
 * with kotlinx.serialization. deserialize reads elements by index into locals and sets one bit per
 * element in a mask. It then passes both to the masked constructor, which rejects input missing
 * any required field. serialize writes the seven required strings in descriptor order, and the two
 * optional ones only when set or when the encoder asks for them.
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

public final class Paired {
    /**
     * Gives callers the one shared serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Null when the decoded input had no claimAck element; this is one of the two optional fields.
     */
    public final String claimAck;
    public final String desktopId;
    public final String desktopName;
    public final String pairId;
    public final String pairKey;
    public final String phoneId;
    public final String relay;
    /**
     * Optional like claimAck, and null when absent from the input.
     */
    public final String tlsFingerprint;
    public final String token;

    public static final class Companion {
        /**
         * Returns the singleton, so every caller works with the same descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was read.
    public Paired(int seen, String relay, String pairId, String desktopId, String desktopName, String phoneId, String pairKey, String token, String claimAck, String tlsFingerprint) {
        // 127 covers the low seven bits, one for each required element index 0 to 6. For example,
        // seen = 383 (bits 0–6 plus bit 8) gives 383 & 127 = 127 and passes, while seen = 95 lacks
        // bit 5 (pairKey) and fails.
        if (127 != (seen & 127)) {
            // Builds an error naming the missing required elements from the descriptor, and always
            // throws.
            PluginExceptionsKt.throwMissingFieldException(seen, 127, $serializer.INSTANCE.getDescriptor());
            // Never reached after the throwing call; it ends the branch so no final field is left
            // unassigned on this path.
            throw null;
        }
        this.relay = relay;
        this.pairId = pairId;
        this.desktopId = desktopId;
        this.desktopName = desktopName;
        this.phoneId = phoneId;
        this.pairKey = pairKey;
        this.token = token;
        // Bit 7 (128) marks claimAck. When it is clear, the argument is ignored and the field is
        // null; with seen = 383 bit 7 is clear, so claimAck becomes null.
        if ((seen & 128) == 0) {
            this.claimAck = null;
        } else {
            this.claimAck = claimAck;
        }
        // Bit 8 (256) does the same for tlsFingerprint; with seen = 383 it is set, so the decoded
        // value is kept.
        if ((seen & 256) == 0) {
            this.tlsFingerprint = null;
        } else {
            this.tlsFingerprint = tlsFingerprint;
        }
    }

    /**
     * Performs no checks, but hashCode later calls hashCode on the first seven fields, so those
     * must not be null.
     */
    public Paired(String relay, String pairId, String desktopId, String desktopName, String phoneId, String pairKey, String token, String claimAck, String tlsFingerprint) {
        this.relay = relay;
        this.pairId = pairId;
        this.desktopId = desktopId;
        this.desktopName = desktopName;
        this.phoneId = phoneId;
        this.pairKey = pairKey;
        this.token = token;
        this.claimAck = claimAck;
        this.tlsFingerprint = tlsFingerprint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paired)) {
            return false;
        }
        Paired paired = (Paired) obj;
        // Compares every field with a null-tolerant equality, so two instances that both lack
        // claimAck or tlsFingerprint still compare equal.
        if (Objects2.areEqual(this.relay, paired.relay) && Objects2.areEqual(this.pairId, paired.pairId) && Objects2.areEqual(this.desktopId, paired.desktopId) && Objects2.areEqual(this.desktopName, paired.desktopName) && Objects2.areEqual(this.phoneId, paired.phoneId) && Objects2.areEqual(this.pairKey, paired.pairKey) && Objects2.areEqual(this.token, paired.token) && Objects2.areEqual(this.claimAck, paired.claimAck) && Objects2.areEqual(this.tlsFingerprint, paired.tlsFingerprint)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the required fields as h = h * 31 + field.hashCode(), starting from relay and
        // ending with token, then multiplies by 31 once more for the next field. A null required
        // field throws NullPointerException here.
        int result = (this.token.hashCode() + ((this.pairKey.hashCode() + ((this.phoneId.hashCode() + ((this.desktopName.hashCode() + ((this.desktopId.hashCode() + ((this.pairId.hashCode() + (this.relay.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
        String claimAck = this.claimAck;
        // A null optional field adds 0, which keeps the hash consistent with equals treating two
        // nulls as equal. For example, result = 62 with claimAck null gives (62 + 0) * 31 = 1922.
        int combined = (result + (claimAck == null ? 0 : claimAck.hashCode())) * 31;
        String tlsFingerprint = this.tlsFingerprint;
        return combined + (tlsFingerprint != null ? tlsFingerprint.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, pairKey and token included; a null field prints
        // as "null".
        StringBuilder builder = new StringBuilder("Paired(relay=");
        builder.append(this.relay);
        builder.append(", pairId=");
        builder.append(this.pairId);
        builder.append(", desktopId=");
        builder.append(this.desktopId);
        builder.append(", desktopName=");
        builder.append(this.desktopName);
        builder.append(", phoneId=");
        builder.append(this.phoneId);
        builder.append(", pairKey=");
        builder.append(this.pairKey);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", claimAck=");
        builder.append(this.claimAck);
        builder.append(", tlsFingerprint=");
        builder.append(this.tlsFingerprint);
        builder.append(')');
        return builder.toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * This singleton is shared by Companion.serializer and by the masked constructor's error
         * path.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 9 must equal the number of addElement calls below. Each element's position
            // is the index used by childSerializers, deserialize and serialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.syterio.app.Paired", serializer, 9);
            generatedDescriptor.addElement("relay", false);
            generatedDescriptor.addElement("pairId", false);
            generatedDescriptor.addElement("desktopId", false);
            generatedDescriptor.addElement("desktopName", false);
            generatedDescriptor.addElement("phoneId", false);
            generatedDescriptor.addElement("pairKey", false);
            generatedDescriptor.addElement("token", false);
            // Passing true marks claimAck and tlsFingerprint as optional, so input without them
            // decodes instead of failing.
            generatedDescriptor.addElement("claimAck", true);
            generatedDescriptor.addElement("tlsFingerprint", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array position matches element index. The last two serializers are nullable because
            // the optional fields may hold null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Paired deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            // Locals start as null and seen starts at 0; only elements actually present set their
            // bit.
            String relay = null;
            String pairId = null;
            String desktopId = null;
            String desktopName = null;
            String phoneId = null;
            String pairKey = null;
            String token = null;
            String claimAck = null;
            String tlsFingerprint = null;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // Elements may arrive in any order; -1 marks the end of the structure.
                int index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        relay = composite.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        pairId = composite.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        desktopId = composite.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        desktopName = composite.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        phoneId = composite.decodeStringElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        pairKey = composite.decodeStringElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        token = composite.decodeStringElement(serialDesc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // Passes the current value as the previous one, so if the element repeats,
                        // the later read replaces the earlier.
                        claimAck = (String) composite.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, claimAck);
                        seen |= 128;
                        break;
                    case 8:
                        tlsFingerprint = (String) composite.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, tlsFingerprint);
                        seen |= 256;
                        break;
                    // An index outside 0–8 is rejected instead of skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing required field is reported
            // only after this object's input has been consumed.
            composite.endStructure(serialDesc);
            return new Paired(seen, relay, pairId, desktopId, desktopName, phoneId, pairKey, token, claimAck, tlsFingerprint);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Paired value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, value.relay);
            output.encodeStringElement(serialDesc, 1, value.pairId);
            output.encodeStringElement(serialDesc, 2, value.desktopId);
            output.encodeStringElement(serialDesc, 3, value.desktopName);
            output.encodeStringElement(serialDesc, 4, value.phoneId);
            output.encodeStringElement(serialDesc, 5, value.pairKey);
            output.encodeStringElement(serialDesc, 6, value.token);
            // Optional fields are written when set or when the encoder asks for them.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.claimAck != null) {
                // When the encoder requested defaults, this may write an explicit null.
                output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.claimAck);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || value.tlsFingerprint != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.tlsFingerprint);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Paired has no type parameters, so this returns the empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value that is not a Paired fails the cast with
            // ClassCastException.
            serialize(encoder, (Paired) value);
        }
    }
}
