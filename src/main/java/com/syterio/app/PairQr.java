/*
 * Carries the contents of a pairing QR code, with kotlinx.serialization support and a validate
 * method for the decoded values. The nested $serializer maps ten elements in a fixed index order.
 * The version number uses the serial name v, and tlsFingerprint is the only optional element.
 * Decoding records a bit mask of the elements seen, which the mask-taking constructor checks
 * before it assigns fields. validate reports version, name and expiry problems through
 * Logger.error and hands the relay, id, fingerprint and secret checks to IdGenerator and
 * TextRangeUtils. equals, hashCode and toString cover all ten fields.
 */
package com.syterio.app;

import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IdGenerator;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Logger;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.TextRangeUtils;
import kotlinx.serialization.UnknownFieldException;

public final class PairQr {
    public static final Companion Companion = new Companion();

    // Kotlin callers write PairQr.serializer(), which does not reach the Companion of a Java class.
    public static KSerializer<PairQr> serializer() {
        return $serializer.INSTANCE;
    }
    public final String desktopId;
    public final String desktopName;
    /**
     * Expected as ISO-8601 instant text, since validate parses it with Instant.parse.
     */
    public final String expiresAt;
    public final String invitationId;
    public final String inviteToken;
    public final String pairId;
    public final String pairKey;
    public final String relay;
    public final String tlsFingerprint;
    /**
     * validate accepts only the value 1.
     */
    public final int version;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Checks are run in order: version, desktop name, relay, ids, fingerprint, secrets, then
     * expiry. A wrong version or an invalid name throws, so the later checks do not run.
     */
    public final void validate() {
        // Any version other than 1 is reported through Logger.error, and no later check runs.
        if (this.version != 1) {
            Logger.error("不支持的二维码");
            return;
        }
        int length = this.desktopName.length();
        // The name must be 1 to 80 characters long, so an empty name or one of 81 characters
        // fails.
        boolean nameValid = 1 <= length && length < 81;
        // The desktop name must not contain control characters
        for (int i = 0; nameValid && i < length; i++) {
            // Character.isISOControl is true for U+0000 to U+001F and for U+007F to U+009F.
            if (Character.isISOControl(this.desktopName.charAt(i))) {
                nameValid = false;
            }
        }
        // An invalid name is reported and stops the checks, so the relay, ids and secrets are not
        // examined.
        if (!nameValid) {
            Logger.error("不支持的二维码");
            return;
        }
        IdGenerator.validateRelay(this.relay);
        IdGenerator.validateId(this.desktopId);
        IdGenerator.validateId(this.pairId);
        IdGenerator.validateId(this.invitationId);
        // The fingerprint is checked together with the relay value, and it can be null here
        // because it is an optional element.
        TextRangeUtils.checkTlsFingerprint(this.relay, this.tlsFingerprint);
        IdGenerator.validateSecret(this.inviteToken);
        IdGenerator.validateSecret(this.pairKey);
        // Instant.parse throws DateTimeParseException when the text is not an ISO-8601 instant,
        // and that exception ends validate.
        Instant expiresAt = Instant.parse(this.expiresAt);
        // Accept only codes expiring within the next 180 seconds
        if (!expiresAt.isAfter(Instant.now()) || !expiresAt.isBefore(Instant.now().plusSeconds(180L))) {
            // Example: a code expiring 200 seconds from now fails the upper bound, and a code
            // whose time has already passed fails the lower one; both reach Logger.error, and no
            // check follows.
            Logger.error("二维码已过期，请在电脑重新添加手机");
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PairQr(v=");
        // Lists every field under its own name, except version, which is written as v to match its
        // serial name; the secrets are included in this text as well.
        sb.append(this.version).append(", relay=").append(this.relay).append(", desktopId=").append(this.desktopId).append(", desktopName=").append(this.desktopName).append(", pairId=").append(this.pairId).append(", invitationId=").append(this.invitationId).append(", inviteToken=").append(this.inviteToken).append(", pairKey=").append(this.pairKey).append(", expiresAt=").append(this.expiresAt).append(", tlsFingerprint=").append(this.tlsFingerprint).append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the nine non-null fields, multiplying by 31 at each step; the trailing multiply
        // makes room for tlsFingerprint, which is added next as 0 when it is null.
        int hash = ((((((((((((((((Integer.hashCode(this.version) * 31) + this.relay.hashCode()) * 31) + this.desktopId.hashCode()) * 31) + this.desktopName.hashCode()) * 31) + this.pairId.hashCode()) * 31) + this.invitationId.hashCode()) * 31) + this.inviteToken.hashCode()) * 31) + this.pairKey.hashCode()) * 31) + this.expiresAt.hashCode()) * 31;
        String fingerprint = this.tlsFingerprint;
        return hash + (fingerprint == null ? 0 : fingerprint.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairQr)) {
            return false;
        }
        PairQr pairQr = (PairQr) other;
        // Two codes are equal only when all ten fields match, with version compared first.
        if (this.version != pairQr.version || !Objects2.areEqual(this.relay, pairQr.relay) || !Objects2.areEqual(this.desktopId, pairQr.desktopId) || !Objects2.areEqual(this.desktopName, pairQr.desktopName) || !Objects2.areEqual(this.pairId, pairQr.pairId) || !Objects2.areEqual(this.invitationId, pairQr.invitationId) || !Objects2.areEqual(this.inviteToken, pairQr.inviteToken) || !Objects2.areEqual(this.pairKey, pairQr.pairKey) || !Objects2.areEqual(this.expiresAt, pairQr.expiresAt) || !Objects2.areEqual(this.tlsFingerprint, pairQr.tlsFingerprint)) {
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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Element 0 is serialized under the name v, not version, and only tlsFingerprint at
            // index 9 is marked optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syterio.app.PairQr", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("v", false);
            pluginGeneratedSerialDescriptor.addElement("relay", false);
            pluginGeneratedSerialDescriptor.addElement("desktopId", false);
            pluginGeneratedSerialDescriptor.addElement("desktopName", false);
            pluginGeneratedSerialDescriptor.addElement("pairId", false);
            pluginGeneratedSerialDescriptor.addElement("invitationId", false);
            pluginGeneratedSerialDescriptor.addElement("inviteToken", false);
            pluginGeneratedSerialDescriptor.addElement("pairKey", false);
            pluginGeneratedSerialDescriptor.addElement("expiresAt", false);
            pluginGeneratedSerialDescriptor.addElement("tlsFingerprint", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Position 0 is an int serializer for the version and position 9 is nullable for the
            // fingerprint; the eight positions between them are plain strings.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final PairQr deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String tlsFingerprint = null;
            String relay = null;
            String desktopId = null;
            String desktopName = null;
            String pairId = null;
            String invitationId = null;
            String inviteToken = null;
            String pairKey = null;
            String expiresAt = null;
            boolean reading = true;
            // Bit n records element n. For example, version sets 1, expiresAt sets 256 and
            // tlsFingerprint sets 512, so a record containing every element yields 1023.
            int seenMask = 0;
            int version = 0;
            while (reading) {
                // -1 ends the loop, and any index outside 0 to 9 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        version = input.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        relay = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        desktopId = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        desktopName = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        pairId = input.decodeStringElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        invitationId = input.decodeStringElement(descriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        inviteToken = input.decodeStringElement(descriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        pairKey = input.decodeStringElement(descriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        expiresAt = input.decodeStringElement(descriptor, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        // The earlier value is passed in as the previous value in case the element
                        // appears more than once.
                        tlsFingerprint = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, tlsFingerprint);
                        seenMask |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new PairQr(seenMask, version, relay, desktopId, desktopName, pairId, invitationId, inviteToken, pairKey, expiresAt, tlsFingerprint);
        }

        public final void serialize(Encoder encoder, PairQr value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, value.version);
            output.encodeStringElement(descriptor, 1, value.relay);
            output.encodeStringElement(descriptor, 2, value.desktopId);
            output.encodeStringElement(descriptor, 3, value.desktopName);
            output.encodeStringElement(descriptor, 4, value.pairId);
            output.encodeStringElement(descriptor, 5, value.invitationId);
            output.encodeStringElement(descriptor, 6, value.inviteToken);
            output.encodeStringElement(descriptor, 7, value.pairKey);
            output.encodeStringElement(descriptor, 8, value.expiresAt);
            // A null fingerprint is omitted unless the encoder writes default values; a non-null
            // one is always written.
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.tlsFingerprint != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.tlsFingerprint);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the generic serializer interface; passing a value that is not a PairQr
            // causes a ClassCastException.
            serialize(encoder, (PairQr) value);
        }
    }

    /**
     * Used only by deserialize, where seenMask tells which of the ten elements were read.
     */
    public PairQr(int seenMask, int version, String relay, String desktopId, String desktopName, String pairId, String invitationId, String inviteToken, String pairKey, String expiresAt, String tlsFingerprint) {
        // 511 covers the bits of the required elements 0 to 8. For example, a code without pairKey
        // lacks bit 128 and gives a mask of 895; 895 & 511 is 383, which differs from 511, so the
        // exception is thrown.
        if (511 != (seenMask & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 511, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this statement is not reached.
            throw null;
        }
        this.version = version;
        this.relay = relay;
        this.desktopId = desktopId;
        this.desktopName = desktopName;
        this.pairId = pairId;
        this.invitationId = invitationId;
        this.inviteToken = inviteToken;
        this.pairKey = pairKey;
        this.expiresAt = expiresAt;
        // Without bit 512, tlsFingerprint was never read, so the field falls back to null.
        if ((seenMask & 512) == 0) {
            this.tlsFingerprint = null;
        } else {
            this.tlsFingerprint = tlsFingerprint;
        }
    }
}
