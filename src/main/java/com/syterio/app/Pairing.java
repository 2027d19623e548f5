/*
 * Record of a pairing claim: a nested PairQr plus claim id, phone id, claim token, nonce, expiry
 * string and proof, all required. The nested $serializer hands the qr element to PairQr's own
 * serializer and the six strings to the string serializer. Decoding collects elements in any order
 * into locals, along with a bitmask of those seen. The masked constructor rejects input missing
 * any of the seven. Companion.serializer hands out the singleton serializer.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class Pairing {
    public static final Companion Companion = new Companion();
    public final String claimId;
    public final String claimToken;
    /**
     * Kept as a plain string; nothing here parses it or compares times.
     */
    public final String expiresAt;
    public final String nonce;
    public final String phoneId;
    public final String proof;
    /**
     * A nested value whose encoding and decoding go through PairQr.$serializer.
     */
    public final PairQr qr;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was read.
    public Pairing(int seen, PairQr qr, String claimId, String phoneId, String claimToken, String nonce, String expiresAt, String proof) {
        // All seven elements are required, so the mask 127 (bits 0 to 6) must be fully set. For
        // example, seen = 126 lacks bit 0, meaning qr never arrived, and construction fails.
        if (127 != (seen & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, $serializer.INSTANCE.getDescriptor());
            // Never reached; the helper above always throws.
            throw null;
        }
        this.qr = qr;
        this.claimId = claimId;
        this.phoneId = phoneId;
        this.claimToken = claimToken;
        this.nonce = nonce;
        this.expiresAt = expiresAt;
        this.proof = proof;
    }

    /**
     * Performs no checks, yet hashCode dereferences every field, qr included.
     */
    public Pairing(PairQr qr, String claimId, String phoneId, String claimToken, String nonce, String expiresAt, String proof) {
        this.qr = qr;
        this.claimId = claimId;
        this.phoneId = phoneId;
        this.claimToken = claimToken;
        this.nonce = nonce;
        this.expiresAt = expiresAt;
        this.proof = proof;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pairing)) {
            return false;
        }
        Pairing pairing = (Pairing) obj;
        // The qr comparison defers to PairQr's equals.
        if (Objects2.areEqual(this.qr, pairing.qr) && Objects2.areEqual(this.claimId, pairing.claimId) && Objects2.areEqual(this.phoneId, pairing.phoneId) && Objects2.areEqual(this.claimToken, pairing.claimToken) && Objects2.areEqual(this.nonce, pairing.nonce) && Objects2.areEqual(this.expiresAt, pairing.expiresAt) && Objects2.areEqual(this.proof, pairing.proof)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds all seven fields as h = h * 31 + field.hashCode() from qr to proof, with no null
        // guards, so any null field throws here. For example, qr = 1, claimId = 2 and the rest 0
        // give 33 after two steps, and each later field multiplies by 31.
        return this.proof.hashCode() + ((this.expiresAt.hashCode() + ((this.nonce.hashCode() + ((this.claimToken.hashCode() + ((this.phoneId.hashCode() + ((this.claimId.hashCode() + (this.qr.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Pairing(qr=");
        // qr is written through PairQr's toString.
        builder.append(this.qr);
        builder.append(", claimId=");
        builder.append(this.claimId);
        builder.append(", phoneId=");
        builder.append(this.phoneId);
        builder.append(", claimToken=");
        builder.append(this.claimToken);
        builder.append(", nonce=");
        builder.append(this.nonce);
        builder.append(", expiresAt=");
        builder.append(this.expiresAt);
        builder.append(", proof=");
        builder.append(this.proof);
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
            // Seven elements, declared in the index order used below; none is optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.syterio.app.Pairing", serializer, 7);
            generatedDescriptor.addElement("qr", false);
            generatedDescriptor.addElement("claimId", false);
            generatedDescriptor.addElement("phoneId", false);
            generatedDescriptor.addElement("claimToken", false);
            generatedDescriptor.addElement("nonce", false);
            generatedDescriptor.addElement("expiresAt", false);
            generatedDescriptor.addElement("proof", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 uses PairQr's serializer, matching the decode and encode calls for element
            // 0.
            return new KSerializer[]{PairQr.$serializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Pairing deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            String claimId = null;
            String phoneId = null;
            String claimToken = null;
            String nonce = null;
            String expiresAt = null;
            String proof = null;
            // Stays null, and its bit stays clear, if no qr element appears; the constructor then
            // fails.
            PairQr qr = null;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Passes the earlier qr as the previous value, so if the element repeats,
                        // the later decode replaces it.
                        qr = (PairQr) composite.decodeSerializableElement(serialDesc, 0, PairQr.$serializer.INSTANCE, qr);
                        seen |= 1;
                        break;
                    case 1:
                        claimId = composite.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        phoneId = composite.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        claimToken = composite.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        nonce = composite.decodeStringElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        expiresAt = composite.decodeStringElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        proof = composite.decodeStringElement(serialDesc, 6);
                        seen |= 64;
                        break;
                    default:
                        // An index beyond 6 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                }
            }
            // Ends the structure before building, so missing-field errors come only after all of
            // this object's elements were read.
            composite.endStructure(serialDesc);
            return new Pairing(seen, qr, claimId, phoneId, claimToken, nonce, expiresAt, proof);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Pairing value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Every element is required, so each is written unconditionally, with no
            // shouldEncodeElementDefault check.
            output.encodeSerializableElement(serialDesc, 0, PairQr.$serializer.INSTANCE, value.qr);
            output.encodeStringElement(serialDesc, 1, value.claimId);
            output.encodeStringElement(serialDesc, 2, value.phoneId);
            output.encodeStringElement(serialDesc, 3, value.claimToken);
            output.encodeStringElement(serialDesc, 4, value.nonce);
            output.encodeStringElement(serialDesc, 5, value.expiresAt);
            output.encodeStringElement(serialDesc, 6, value.proof);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so this returns the empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a non-Pairing value fails the cast.
            serialize(encoder, (Pairing) value);
        }
    }
}
