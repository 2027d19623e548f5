/*
 * Holds one Android package record (version name, version code, URL, sha256 string, size and
 * optional notes) and looks up the current one from an update manifest. The nested $serializer
 * moves the six fields through kotlinx.serialization by element index. While decoding, it records
 * which fields arrived in a bitmask, and the seen-taking constructor checks that mask for the
 * required fields. latest() fetches the manifest over OkHttp, decodes it as an UpdateManifest with
 * the shared Json from UpdateChecker and returns that manifest's android field. Instances are
 * immutable and compare field by field.
 */
package com.syterio.app;

import java.io.IOException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Hashing;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.SerializableMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.encoding.CompositeDecoder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class AndroidPackage {
    /**
     * Both this Companion and the static serializer() below hand out the same
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    // Kotlin callers write AndroidPackage.serializer(), which does not reach the Companion of a Java class.
    public static KSerializer<AndroidPackage> serializer() {
        return $serializer.INSTANCE;
    }

    public final String notes;
    public final long size;

    public final String sha256;

    public final String url;

    public final int versionCode;

    public final String version;

    @SerializableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Element indices come from the order of addElement calls, so that order must stay in
            // step with childSerializers, deserialize and serialize; the flag true marks notes as
            // the one optional element.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.syterio.app.AndroidPackage", $serializer, 6);
            generatedDescriptor.addElement("version", false);
            generatedDescriptor.addElement("versionCode", false);
            generatedDescriptor.addElement("url", false);
            generatedDescriptor.addElement("sha256", false);
            generatedDescriptor.addElement("size", false);
            generatedDescriptor.addElement("notes", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element index; notes is wrapped nullable so that an explicit null
            // decodes and encodes.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final AndroidPackage deserialize(Decoder decoder) {
            boolean reading = true;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String version = null;
            String sha256 = null;
            // Kept as Object because decodeNullableSerializableElement returns Object; it is cast
            // back to String when the instance is built.
            Object notes = null;
            int versionCode = 0;
            String url = null;
            // Bit n is set once element n is read, so a full record with notes ends at 63 and one
            // without notes ends at 31.
            int seen = 0;
            long size = 0;
            while (reading) {
                // The decoder may yield indices in any order; -1 means the structure has no more
                // elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    version = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    versionCode = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    url = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    sha256 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    size = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                    seen |= 16;
                } else if (index == 5) {
                    // The previous notes value is passed as the old value, in case the key appears
                    // more than once.
                    notes = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, notes);
                    seen |= 32;
                } else {
                    // Any index outside 0 to 5 is rejected instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Missing required fields are not detected here but in the constructor, from the seen
            // mask.
            return new AndroidPackage(seen, version, versionCode, url, sha256, size, (String) notes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The five required fields are always written in index order; only notes may be left out.
         */
        public final void serialize(Encoder encoder, AndroidPackage androidPackage) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String version = androidPackage.version;
            String notes = androidPackage.notes;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, version);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, androidPackage.versionCode);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, androidPackage.url);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, androidPackage.sha256);
            long size = androidPackage.size;
            compositeEncoder.encodeLongElement(serialDescriptor, 4, size);
            // The optional notes are written when set or when defaults must be encoded
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || notes != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, notes);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point from the KSerializer interface; a value that is not an
         * AndroidPackage fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AndroidPackage) value);
        }
    }

    /**
     * Lets callers reach the serializer through AndroidPackage.Companion.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidPackage)) {
            return false;
        }
        AndroidPackage androidPackage = (AndroidPackage) obj;
        if (!Objects2.areEqual(this.version, androidPackage.version)) {
            return false;
        }
        if (this.versionCode != androidPackage.versionCode) {
            return false;
        }
        if (!Objects2.areEqual(this.url, androidPackage.url)) {
            return false;
        }
        if (!Objects2.areEqual(this.sha256, androidPackage.sha256)) {
            return false;
        }
        if (this.size != androidPackage.size) {
            return false;
        }
        if (!Objects2.areEqual(this.notes, androidPackage.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds version, versionCode, url, sha256 and size into one running hash with factor 31 in
        // descriptor order; version.hashCode() is called directly, so version must be non-null
        // here.
        int hash = HashUtils.combineLong(Hashing.combine(Hashing.combine(HashUtils.combineInt(this.versionCode, this.version.hashCode() * 31, 31), 31, this.url), 31, this.sha256), 31, this.size);
        String notes = this.notes;
        // A null notes adds 0, so it hashes the same as a notes string whose hashCode is 0.
        return hash + (notes == null ? 0 : notes.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidPackage(version=");
        sb.append(this.version);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Used by deserialize. If sha256 was absent, seen is 1+2+4+16=23, and 23&31=23 is not 31, so
     * the missing-field exception names the absent element.
     */
    public AndroidPackage(int seen, String version, int versionCode, String url, String sha256, long size, String notes) {
        // Every field except notes is required
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.versionCode = versionCode;
        this.url = url;
        this.sha256 = sha256;
        this.size = size;
        // Without bit 32 the notes argument is ignored and the field is null, the optional
        // default.
        if ((seen & 32) == 0) {
            this.notes = null;
        } else {
            this.notes = notes;
        }
    }

    /**
     * The android entry of the update manifest at the system property update.manifest.url, or null
     * when the property is unset (no request then) or the manifest names none. A reply outside 2xx
     * is an error; unknown manifest keys are ignored.
     */
    public static AndroidPackage latest(OkHttpClient client) throws IOException {
        // The property is read on every call, so changing it at runtime takes effect on the next
        // call.
        String url = System.getProperty("update.manifest.url");
        if (url == null) {
            return null;
        }
        // try-with-resources closes the response, and so its body, on every path, including the
        // HTTP error thrown below.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // isSuccessful covers codes 200 through 299; any other status becomes an IOException
            // carrying that code.
            if (!response.isSuccessful()) {
                throw new IOException("update manifest: HTTP " + response.code());
            }
            // string() reads the whole body into memory, which is then decoded with
            // UpdateManifest's serializer; a malformed body makes decodeFromString throw.
            UpdateManifest manifest = (UpdateManifest) UpdateChecker.INSTANCE.getJson().decodeFromString(UpdateManifest.$serializer.INSTANCE, response.body().string());
            // May be null when the manifest carries no android entry.
            return manifest.android;
        }
    }
}
