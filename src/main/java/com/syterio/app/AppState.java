/*
 * Holds the app's saved state: an optional Paired link, an optional pending Pairing, and lists of
 * revocations, items and inbox files. The nested $serializer reads and writes those five fields
 * with kotlinx.serialization, and every field is optional. On decode, a bitmask of the fields seen
 * lets the seen-taking constructor fill in null or EmptyList.INSTANCE for absent ones. On encode,
 * fields still at those defaults are omitted. The three list serializers are created lazily in the
 * static serializers array. copy builds a changed state from an existing one, guided by a bitmask,
 * because instances are immutable.
 */
package com.syterio.app;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerializableMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.EmptyList;
import kotlinx.serialization.UnknownFieldException;
import unnamed.Objects2;
import unnamed.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Lazies;
import unnamed.IndexedLambda;
import unnamed.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class AppState {
    public static final Companion Companion = new Companion();

    // Kotlin callers write AppState.serializer(), which does not reach the Companion of a Java class.
    public static KSerializer<AppState> serializer() {
        return $serializer.INSTANCE;
    }

    // Serializers of the list fields, created on first use
    public static final Lazy[] serializers;

    /**
     * Defaults to EmptyList.INSTANCE through the no-argument constructor or when absent from
     * input.
     */
    public final List<Item> items;

    public final List<IncomingFile> inbox;

    public final List<Revoke> revocations;

    /**
     * Null when absent; the serializer uses Pairing.$serializer wrapped nullable for it.
     */
    public final Pairing pending;

    /**
     * Null when absent; the serializer uses Paired.$serializer wrapped nullable for it.
     */
    public final Paired pair;

    static {
        IndexedLambda revocationsInitializer = new IndexedLambda(15);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slots line up with element indices: 0 and 1 are null because pair and pending use their
        // serializers directly, while slots 2, 3 and 4 give the revocations, items and inbox list
        // serializers. PUBLICATION lets several threads compute a value at once, but only one
        // value is kept.
        serializers = new Lazy[]{null, null, Lazies.lazy(mode, revocationsInitializer), Lazies.lazy(mode, new IndexedLambda(16)), Lazies.lazy(mode, new IndexedLambda(17))};
    }

    @SerializableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer2 = new $serializer();
            INSTANCE = $serializer2;
            // Five elements, all flagged optional; their order here fixes the indices that
            // deserialize, serialize and the serializers array rely on.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.syterio.app.AppState", $serializer2, 5);
            generatedDescriptor.addElement("pair", true);
            generatedDescriptor.addElement("pending", true);
            generatedDescriptor.addElement("revocations", true);
            generatedDescriptor.addElement("items", true);
            generatedDescriptor.addElement("inbox", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = AppState.serializers;
            // Calling getValue() forces each lazy list serializer to be created on first use.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Paired.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Pairing.$serializer.INSTANCE), (KSerializer) lazySerializers[2].getValue(), (KSerializer) lazySerializers[3].getValue(), (KSerializer) lazySerializers[4].getValue()};
        }

        @Override
        public final AppState deserialize(Decoder decoder) {
            boolean reading = true;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = AppState.serializers;
            Object paired = null;
            Object pairing = null;
            Object revocations = null;
            Object items = null;
            Object inbox = null;
            // Bits 1, 2, 4, 8 and 16 mark pair, pending, revocations, items and inbox as read, in
            // that order.
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed as the old value in each decode call, which
                    // covers repeated keys.
                    paired = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, Paired.$serializer.INSTANCE, paired);
                    seen |= 1;
                } else if (index == 1) {
                    pairing = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, Pairing.$serializer.INSTANCE, pairing);
                    seen |= 2;
                } else if (index == 2) {
                    revocations = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), revocations);
                    seen |= 4;
                } else if (index == 3) {
                    items = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), items);
                    seen |= 8;
                } else if (index == 4) {
                    inbox = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), inbox);
                    seen |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The unchecked casts rely on each slot having been filled only by the serializer for
            // that index.
            return new AppState(seen, (Paired) paired, (Pairing) pairing, (List) revocations, (List) items, (List) inbox);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AppState appState) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = AppState.serializers;
            // Fields still at their defaults are skipped unless defaults must be encoded
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || appState.pair != null) {
                // A null pair is written only when the encoder asks for defaults.
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, Paired.$serializer.INSTANCE, appState.pair);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || appState.pending != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, Pairing.$serializer.INSTANCE, appState.pending);
            }
            // A list equal to EmptyList.INSTANCE counts as the default and is omitted, so decoding
            // that output yields EmptyList.INSTANCE again through the seen mask.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Objects2.areEqual(appState.revocations, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), appState.revocations);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Objects2.areEqual(appState.items, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), appState.items);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Objects2.areEqual(appState.inbox, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), appState.inbox);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer call; a value that is not an AppState fails the
            // cast with ClassCastException.
            serialize(encoder, (AppState) value);
        }
    }

    /**
     * Lets callers reach the serializer through AppState.Companion.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Starting state: unpaired, nothing pending and all three lists empty, the same values that
     * deserialize fills in for absent fields.
     */
    public AppState() {
        this(null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    // Each set bit in mask keeps the matching field of appState instead of the given value
    public static AppState copy(AppState appState, Paired paired, Pairing pairing, ArrayList revocations, List items, ArrayList inbox, int mask) {
        // For example, mask 30 (2+4+8+16) keeps pending, revocations, items and inbox from
        // appState and takes only the new paired, so callers pass placeholders for the arguments
        // they keep.
        Paired newPair = (mask & 1) != 0 ? appState.pair : paired;
        Pairing newPending = (mask & 2) != 0 ? appState.pending : pairing;
        List newRevocations = (mask & 4) != 0 ? appState.revocations : revocations;
        List newItems = (mask & 8) != 0 ? appState.items : items;
        List newInbox = (mask & 16) != 0 ? appState.inbox : inbox;
        return new AppState(newPair, newPending, newRevocations, newItems, newInbox);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppState)) {
            return false;
        }
        AppState appState = (AppState) obj;
        if (!Objects2.areEqual(this.pair, appState.pair)) {
            return false;
        }
        if (!Objects2.areEqual(this.pending, appState.pending)) {
            return false;
        }
        if (!Objects2.areEqual(this.revocations, appState.revocations)) {
            return false;
        }
        if (!Objects2.areEqual(this.items, appState.items)) {
            return false;
        }
        if (!Objects2.areEqual(this.inbox, appState.inbox)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Paired paired = this.pair;
        int i = 0;
        // Null pair and pending each contribute 0. The total is ((((pairHash*31 + pendingHash)*31
        // + revocationsHash)*31 + itemsHash)*31 + inboxHash); the lists are assumed non-null.
        int hashCode = (paired == null ? 0 : paired.hashCode()) * 31;
        Pairing pairing = this.pending;
        if (pairing != null) {
            i = pairing.hashCode();
        }
        return this.inbox.hashCode() + (this.items.hashCode() + (this.revocations.hashCode() + (hashCode + i) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppState(pair=");
        sb.append(this.pair);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(", revocations=");
        sb.append(this.revocations);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", inbox=");
        sb.append(this.inbox);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Used by deserialize. With seen 8, only items comes from input, pair and pending are null,
     * and revocations and inbox fall back to EmptyList.INSTANCE.
     */
    public AppState(int seen, Paired paired, Pairing pairing, List revocations, List items, List inbox) {
        this.pair = (seen & 1) == 0 ? null : paired;
        this.pending = (seen & 2) == 0 ? null : pairing;
        this.revocations = (seen & 4) == 0 ? EmptyList.INSTANCE : revocations;
        this.items = (seen & 8) == 0 ? EmptyList.INSTANCE : items;
        this.inbox = (seen & 16) == 0 ? EmptyList.INSTANCE : inbox;
    }

    /**
     * Stores the arguments as given, without defaults or checks; both copy and the no-argument
     * constructor go through here.
     */
    public AppState(Paired paired, Pairing pairing, List revocations, List items, List inbox) {
        this.pair = paired;
        this.pending = pairing;
        this.revocations = revocations;
        this.items = items;
        this.inbox = inbox;
    }
}
