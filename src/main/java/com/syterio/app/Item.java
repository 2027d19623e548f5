/*
 * Holds one item's file details, batch position and transfer-related fields as an immutable value,
 * and converts it to and from kotlinx.serialization through the nested $serializer. The first
 * eight elements (localId through batchCount) are required, and the other thirteen are optional.
 * Each optional element has a default that appears in three places that must agree: the
 * mask-taking constructor, the 11-argument constructor and the skip conditions in serialize.
 * Updated values are produced by building a new instance with copy, whose mask argument uses the
 * same bit positions as the decoder's seenFields. equals, hashCode and toString cover all 21
 * fields.
 */
package com.syterio.app;

import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashCombiner;
import unnamed.HashUtils;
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

public final class Item {
    public final String localId;
    public final String name;
    public final String mime;
    public final long bytes;
    public final String sha256;
    public final String batchId;
    public final int batchIndex;
    public final int batchCount;
    public final boolean converted;
    public final String transferId;
    public final String pairId;
    public final String cipherSha;
    /**
     * Boxed so it can be null, unlike bytes.
     */
    public final Long cipherLength;
    /**
     * Defaults to the same literal in the decoding constructor, the 11-argument constructor and
     * serialize's skip check; changing one without the others breaks round trips.
     */
    public final String state;
    public final boolean terminal;
    public final boolean cancelRequested;
    public final String createdAt;
    public final boolean previewAllowed;
    public final String screenshotSource;
    /**
     * Boxed and nullable, like cipherLength, so an unset value is null rather than 0.
     */
    public final Long previewCachedAt;
    public final String sentAt;
    public static final Companion Companion = new Companion();

    // Used by the serializer; seenFields has one bit per element that was read, missing optional ones get their defaults
    public Item(int seenFields, String localId, String name, String mime, long bytes, String sha256, String batchId, int batchIndex, int batchCount, boolean converted, String transferId, String pairId, String cipherSha, Long cipherLength, String state, boolean terminal, boolean cancelRequested, String createdAt, boolean previewAllowed, String screenshotSource, Long previewCachedAt, String sentAt) {
        // Bits 0x01 through 0x80 (indices 0 to 7) are the required elements, so the low byte must
        // be 255. Example: a record missing batchCount (bit 128) gives seenFields & 0xff of 127
        // and fails here.
        if (255 != (seenFields & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 255, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; it stops construction before any field is
            // assigned.
            throw null;
        }
        this.localId = localId;
        this.name = name;
        this.mime = mime;
        this.bytes = bytes;
        this.sha256 = sha256;
        this.batchId = batchId;
        this.batchIndex = batchIndex;
        this.batchCount = batchCount;
        // Each optional field takes the decoded value only if its bit (1 << index) is set, and its
        // default otherwise: 0x100 is index 8 (converted) up to 0x100000 for index 20 (sentAt).
        // Example: a record of only the eight required elements has seenFields 255, so every field
        // from here on falls back.
        this.converted = (seenFields & 0x100) == 0 ? false : converted;
        this.transferId = (seenFields & 0x200) == 0 ? null : transferId;
        this.pairId = (seenFields & 0x400) == 0 ? null : pairId;
        this.cipherSha = (seenFields & 0x800) == 0 ? null : cipherSha;
        this.cipherLength = (seenFields & 0x1000) == 0 ? null : cipherLength;
        // The default state string here must stay identical to the one in the 11-argument
        // constructor and in serialize.
        this.state = (seenFields & 0x2000) == 0 ? "待发送" : state;
        this.terminal = (seenFields & 0x4000) == 0 ? false : terminal;
        this.cancelRequested = (seenFields & 0x8000) == 0 ? false : cancelRequested;
        // A missing createdAt is stamped with the decode time, so decoding the same text twice can
        // yield items that are not equal.
        this.createdAt = (seenFields & 0x10000) == 0 ? Instant.now().toString() : createdAt;
        // previewAllowed defaults to true, not false. The deserializer's local starts at false, so
        // without this bit check a missing element would come out false.
        this.previewAllowed = (seenFields & 0x20000) == 0 ? true : previewAllowed;
        this.screenshotSource = (seenFields & 0x40000) == 0 ? null : screenshotSource;
        this.previewCachedAt = (seenFields & 0x80000) == 0 ? null : previewCachedAt;
        this.sentAt = (seenFields & 0x100000) == 0 ? null : sentAt;
    }

    // A set bit in mask keeps the item's own value for that field; terminal becomes true unless its bit is set
    public static Item copy(Item item, String transferId, String pairId, String cipherSha, Long cipherLength, String state, boolean cancelRequested, String screenshotSource, Long previewCachedAt, String sentAt, int mask) {
        if ((mask & 512) != 0) {
            transferId = item.transferId;
        }

        if ((mask & 1024) != 0) {
            pairId = item.pairId;
        }

        if ((mask & 2048) != 0) {
            cipherSha = item.cipherSha;
        }

        if ((mask & 4096) != 0) {
            cipherLength = item.cipherLength;
        }

        if ((mask & 8192) != 0) {
            state = item.state;
        }

        // No parameter supplies terminal, so the result can be false only when bit 16384 is set
        // and item.terminal is already false.
        boolean terminal = (mask & 16384) != 0 ? item.terminal : true;

        if ((mask & 32768) != 0) {
            cancelRequested = item.cancelRequested;
        }

        if ((mask & 262144) != 0) {
            screenshotSource = item.screenshotSource;
        }

        if ((mask & 524288) != 0) {
            previewCachedAt = item.previewCachedAt;
        }

        if ((mask & 1048576) != 0) {
            sentAt = item.sentAt;
        }

        // Built through the plain constructor, so createdAt keeps item's value instead of taking a
        // new timestamp.
        return new Item(item.localId, item.name, item.mime, item.bytes, item.sha256, item.batchId, item.batchIndex, item.batchCount, item.converted, transferId, pairId, cipherSha, cipherLength, state, terminal, cancelRequested, item.createdAt, item.previewAllowed, screenshotSource, previewCachedAt, sentAt);
    }

    @Override
    public final String toString() {
        return "Item(localId=" + this.localId + ", name=" + this.name + ", mime=" + this.mime + ", bytes=" + this.bytes + ", sha256=" + this.sha256 + ", batchId=" + this.batchId + ", batchIndex=" + this.batchIndex + ", batchCount=" + this.batchCount + ", converted=" + this.converted + ", transferId=" + this.transferId + ", pairId=" + this.pairId + ", cipherSha=" + this.cipherSha + ", cipherLength=" + this.cipherLength + ", state=" + this.state + ", terminal=" + this.terminal + ", cancelRequested=" + this.cancelRequested + ", createdAt=" + this.createdAt + ", previewAllowed=" + this.previewAllowed + ", screenshotSource=" + this.screenshotSource + ", previewCachedAt=" + this.previewCachedAt + ", sentAt=" + this.sentAt + ")";
    }

    @Override
    public final int hashCode() {
        // Chains the required fields in declaration order with multiplier 31, through batchId
        // here.
        int hash = HashCombiner.mixString(HashCombiner.mixString(HashUtils.mixLong(HashCombiner.mixString(HashCombiner.mixString(this.localId.hashCode() * 31, 31, this.name), 31, this.mime), 31, this.bytes), 31, this.sha256), 31, this.batchId);
        hash = HashUtils.mixInt(this.batchIndex, hash, 31);
        hash = HashCombiner.mixBoolean(HashUtils.mixInt(this.batchCount, hash, 31), 31, this.converted);
        // Each nullable field contributes 0 when null and is then multiplied by 31, so null and
        // non-null values still shift the later fields.
        hash = (hash + (this.transferId == null ? 0 : this.transferId.hashCode())) * 31;
        hash = (hash + (this.pairId == null ? 0 : this.pairId.hashCode())) * 31;
        hash = (hash + (this.cipherSha == null ? 0 : this.cipherSha.hashCode())) * 31;
        // cipherLength is folded in first, then state, terminal, cancelRequested, createdAt and
        // previewAllowed, in declaration order.
        hash = HashCombiner.mixBoolean(HashCombiner.mixString(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixString((hash + (this.cipherLength == null ? 0 : this.cipherLength.hashCode())) * 31, 31, this.state), 31, this.terminal), 31, this.cancelRequested), 31, this.createdAt), 31, this.previewAllowed);
        hash = (hash + (this.screenshotSource == null ? 0 : this.screenshotSource.hashCode())) * 31;
        hash = (hash + (this.previewCachedAt == null ? 0 : this.previewCachedAt.hashCode())) * 31;
        // sentAt is added last without a further multiply. The hash covers exactly the fields
        // equals compares, so equal items always hash alike.
        return hash + (this.sentAt != null ? this.sentAt.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Item)) {
            return false;
        } else {
            Item item = (Item) other;
            // Compares in declaration order and returns at the first difference. The boxed
            // cipherLength and previewCachedAt go through Objects2.areEqual like the strings,
            // while the primitive fields use !=.
            if (!Objects2.areEqual(this.localId, item.localId)) {
                return false;
            } else if (!Objects2.areEqual(this.name, item.name)) {
                return false;
            } else if (!Objects2.areEqual(this.mime, item.mime)) {
                return false;
            } else if (this.bytes != item.bytes) {
                return false;
            } else if (!Objects2.areEqual(this.sha256, item.sha256)) {
                return false;
            } else if (!Objects2.areEqual(this.batchId, item.batchId)) {
                return false;
            } else if (this.batchIndex != item.batchIndex) {
                return false;
            } else if (this.batchCount != item.batchCount) {
                return false;
            } else if (this.converted != item.converted) {
                return false;
            } else if (!Objects2.areEqual(this.transferId, item.transferId)) {
                return false;
            } else if (!Objects2.areEqual(this.pairId, item.pairId)) {
                return false;
            } else if (!Objects2.areEqual(this.cipherSha, item.cipherSha)) {
                return false;
            } else if (!Objects2.areEqual(this.cipherLength, item.cipherLength)) {
                return false;
            } else if (!Objects2.areEqual(this.state, item.state)) {
                return false;
            } else if (this.terminal != item.terminal) {
                return false;
            } else if (this.cancelRequested != item.cancelRequested) {
                return false;
            } else if (!Objects2.areEqual(this.createdAt, item.createdAt)) {
                return false;
            } else if (this.previewAllowed != item.previewAllowed) {
                return false;
            } else if (!Objects2.areEqual(this.screenshotSource, item.screenshotSource)) {
                return false;
            } else if (!Objects2.areEqual(this.previewCachedAt, item.previewCachedAt)) {
                return false;
            } else {
                return Objects2.areEqual(this.sentAt, item.sentAt);
            }
        }
    }

    /**
     * Constructor that takes every field and performs no presence check; copy and the 11-argument
     * constructor both build through it.
     */
    public Item(String localId, String name, String mime, long bytes, String sha256, String batchId, int batchIndex, int batchCount, boolean converted, String transferId, String pairId, String cipherSha, Long cipherLength, String state, boolean terminal, boolean cancelRequested, String createdAt, boolean previewAllowed, String screenshotSource, Long previewCachedAt, String sentAt) {
        this.localId = localId;
        this.name = name;
        this.mime = mime;
        this.bytes = bytes;
        this.sha256 = sha256;
        this.batchId = batchId;
        this.batchIndex = batchIndex;
        this.batchCount = batchCount;
        this.converted = converted;
        this.transferId = transferId;
        this.pairId = pairId;
        this.cipherSha = cipherSha;
        this.cipherLength = cipherLength;
        this.state = state;
        this.terminal = terminal;
        this.cancelRequested = cancelRequested;
        this.createdAt = createdAt;
        this.previewAllowed = previewAllowed;
        this.screenshotSource = screenshotSource;
        this.previewCachedAt = previewCachedAt;
        this.sentAt = sentAt;
    }

    // Bit 0x100 of mask makes converted fall back to false
    public Item(String localId, String name, String mime, long bytes, String sha256, String batchId, int batchIndex, int batchCount, boolean converted, boolean previewAllowed, int mask) {
        // Starts an item with no transfer data: transferId, pairId, cipherSha, cipherLength,
        // screenshotSource, previewCachedAt and sentAt are null, terminal and cancelRequested are
        // false, state is the default string, and createdAt is the current time. Only
        // previewAllowed comes from the caller rather than a fixed default.
        this(localId, name, mime, bytes, sha256, batchId, batchIndex, batchCount, (mask & 256) != 0 ? false : converted, null, null, null, null, "待发送", false, false, Instant.now().toString(), previewAllowed, null, null, null);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }

    @SerializableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 21 must match the addElement calls below. Their order fixes the
            // indices used by the deserialize switch, serialize and the constructor's bit masks.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.syterio.app.Item", INSTANCE, 21);
            serialDescriptor.addElement("localId", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("mime", false);
            serialDescriptor.addElement("bytes", false);
            serialDescriptor.addElement("sha256", false);
            serialDescriptor.addElement("batchId", false);
            serialDescriptor.addElement("batchIndex", false);
            serialDescriptor.addElement("batchCount", false);
            // true marks elements 8 through 20 optional; they correspond to the bits above 0x80
            // that the decoding constructor replaces with defaults when clear.
            serialDescriptor.addElement("converted", true);
            serialDescriptor.addElement("transferId", true);
            serialDescriptor.addElement("pairId", true);
            serialDescriptor.addElement("cipherSha", true);
            serialDescriptor.addElement("cipherLength", true);
            serialDescriptor.addElement("state", true);
            serialDescriptor.addElement("terminal", true);
            serialDescriptor.addElement("cancelRequested", true);
            serialDescriptor.addElement("createdAt", true);
            serialDescriptor.addElement("previewAllowed", true);
            serialDescriptor.addElement("screenshotSource", true);
            serialDescriptor.addElement("previewCachedAt", true);
            serialDescriptor.addElement("sentAt", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // The seven fields that can hold null get nullable-wrapped serializers. state and
            // createdAt, though optional, stay plain strings because they are never null.
            KSerializer transferIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer pairIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer cipherShaSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer cipherLengthSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer screenshotSourceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer previewCachedAtSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer sentAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            // Entries must follow descriptor index order: three strings, bytes as long, two
            // strings, two ints for the batch position, then the optional elements from converted
            // to sentAt.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, transferIdSerializer, pairIdSerializer, cipherShaSerializer, cipherLengthSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE, screenshotSourceSerializer, previewCachedAtSerializer, sentAtSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Item deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String localId = null;
            String name = null;
            String mime = null;
            long bytes = 0L;
            String sha256 = null;
            String batchId = null;
            int batchIndex = 0;
            int batchCount = 0;
            boolean converted = false;
            String transferId = null;
            String pairId = null;
            String cipherSha = null;
            Long cipherLength = null;
            String state = null;
            boolean terminal = false;
            boolean cancelRequested = false;
            String createdAt = null;
            // Starts at false, but when its element is absent the constructor ignores this value
            // and uses true.
            boolean previewAllowed = false;
            String screenshotSource = null;
            Long previewCachedAt = null;
            String sentAt = null;
            boolean reading = true;
            // Gains bit 1 << index for each element read; the constructor uses it both for the
            // required check and to choose between decoded values and defaults.
            int seenFields = 0;

            while (reading) {
                int index;
                index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 ends the loop. Any index beyond 20 reaches default and throws
                    // UnknownFieldException.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        localId = composite.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        mime = composite.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        bytes = composite.decodeLongElement(descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        sha256 = composite.decodeStringElement(descriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        batchId = composite.decodeStringElement(descriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        // batchIndex and batchCount are the two int elements; a missing one leaves
                        // 0 here and a clear bit, which the required check rejects.
                        batchIndex = composite.decodeIntElement(descriptor, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        batchCount = composite.decodeIntElement(descriptor, 7);
                        seenFields |= 128;
                        break;
                    case 8:
                        converted = composite.decodeBooleanElement(descriptor, 8);
                        seenFields |= 256;
                        break;
                    case 9:
                        // Nullable elements are read with the element's serializer and the current
                        // local value, and the result is cast back. An explicit null still sets
                        // the bit, so the field ends up null.
                        transferId = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, transferId);
                        seenFields |= 512;
                        break;
                    case 10:
                        pairId = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, pairId);
                        seenFields |= 1024;
                        break;
                    case 11:
                        cipherSha = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, cipherSha);
                        seenFields |= 2048;
                        break;
                    case 12:
                        cipherLength = (Long) composite.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, cipherLength);
                        seenFields |= 4096;
                        break;
                    case 13:
                        // state is read as a non-null string even though it is optional; its
                        // default applies only when the element is absent.
                        state = composite.decodeStringElement(descriptor, 13);
                        seenFields |= 8192;
                        break;
                    case 14:
                        terminal = composite.decodeBooleanElement(descriptor, 14);
                        seenFields |= 16384;
                        break;
                    case 15:
                        cancelRequested = composite.decodeBooleanElement(descriptor, 15);
                        seenFields |= 32768;
                        break;
                    case 16:
                        createdAt = composite.decodeStringElement(descriptor, 16);
                        seenFields |= 65536;
                        break;
                    case 17:
                        previewAllowed = composite.decodeBooleanElement(descriptor, 17);
                        seenFields |= 131072;
                        break;
                    case 18:
                        screenshotSource = (String) composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, screenshotSource);
                        seenFields |= 262144;
                        break;
                    case 19:
                        previewCachedAt = (Long) composite.decodeNullableSerializableElement(descriptor, 19, LongSerializer.INSTANCE, previewCachedAt);
                        seenFields |= 524288;
                        break;
                    case 20:
                        sentAt = (String) composite.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, sentAt);
                        seenFields |= 1048576;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Runs only after -1 ends the loop; a thrown UnknownFieldException bypasses it.
            composite.endStructure(descriptor);
            // Hands every local plus the mask to the mask-checking constructor, which enforces the
            // eight required elements and fills in defaults for the rest.
            return new Item(seenFields, localId, name, mime, bytes, sha256, batchId, batchIndex, batchCount, converted, transferId, pairId, cipherSha, cipherLength, state, terminal, cancelRequested, createdAt, previewAllowed, screenshotSource, previewCachedAt, sentAt);
        }

        public final void serialize(Encoder encoder, Item value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // The eight required elements are always written, in index order 0 to 7.
            composite.encodeStringElement(descriptor, 0, value.localId);
            composite.encodeStringElement(descriptor, 1, value.name);
            composite.encodeStringElement(descriptor, 2, value.mime);
            long bytes = value.bytes;
            composite.encodeLongElement(descriptor, 3, bytes);
            composite.encodeStringElement(descriptor, 4, value.sha256);
            composite.encodeStringElement(descriptor, 5, value.batchId);
            composite.encodeIntElement(descriptor, 6, value.batchIndex);
            composite.encodeIntElement(descriptor, 7, value.batchCount);
            // Optional elements are written when they differ from their defaults or when the encoder wants defaults
            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.converted) {
                composite.encodeBooleanElement(descriptor, 8, value.converted);
            }
            // Nullable elements are skipped only when null, which matches the null default the
            // decoder restores.
            if (composite.shouldEncodeElementDefault(descriptor, 9) || value.transferId != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.transferId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 10) || value.pairId != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.pairId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 11) || value.cipherSha != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.cipherSha);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 12) || value.cipherLength != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, value.cipherLength);
            }
            // A state equal to the default string is omitted and restored by the decoder's
            // default.
            if (composite.shouldEncodeElementDefault(descriptor, 13) || !Objects2.areEqual(value.state, "待发送")) {
                composite.encodeStringElement(descriptor, 13, value.state);
            }
            // terminal and cancelRequested are skipped when false, matching their false defaults.
            if (composite.shouldEncodeElementDefault(descriptor, 14) || value.terminal) {
                composite.encodeBooleanElement(descriptor, 14, value.terminal);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 15) || value.cancelRequested) {
                composite.encodeBooleanElement(descriptor, 15, value.cancelRequested);
            }
            // Without forced defaults, createdAt is compared with a timestamp taken now, the same
            // kind of value the decoder fills in for a missing element, and is written only if
            // they differ. With forced defaults it is always written.
            if (!composite.shouldEncodeElementDefault(descriptor, 16)) {
                String now = Instant.now().toString();
                if (!Objects2.areEqual(value.createdAt, now)) {
                    composite.encodeStringElement(descriptor, 16, value.createdAt);
                }
            } else {
                composite.encodeStringElement(descriptor, 16, value.createdAt);
            }
            // previewAllowed is skipped only when true, matching its true default; this is the
            // reverse of the other boolean elements.
            if (composite.shouldEncodeElementDefault(descriptor, 17) || !value.previewAllowed) {
                composite.encodeBooleanElement(descriptor, 17, value.previewAllowed);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 18) || value.screenshotSource != null) {
                composite.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.screenshotSource);
            }
            // previewCachedAt and sentAt follow the same rule as the other nullable elements:
            // written only when non-null or when defaults are forced.
            if (composite.shouldEncodeElementDefault(descriptor, 19) || value.previewCachedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 19, LongSerializer.INSTANCE, value.previewCachedAt);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 20) || value.sentAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, value.sentAt);
            }
            // Reached after all 21 elements have been considered, whether or not each one was
            // written.
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast with
            // ClassCastException.
            this.serialize(encoder, (Item) value);
        }
    }
}
