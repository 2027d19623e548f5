/*
 * Bundles unrelated helpers behind one integer kind and two untyped slots, primary and secondary.
 * Each constructor fills the slots with different objects, and each method casts them to the types
 * its matching constructor stored. The helpers cover Galois-field polynomial arithmetic, barcode
 * image thresholding and UPC extension decoding, camera2 result, session, device and manager
 * wrappers, a shared-image importer with its own header checks, and small text, clipboard and
 * gradient helpers. Only toString and l branch on kind; every other method depends on the slot
 * types alone. Some methods rewrite a slot as they run: binarize and getClipboardManager cache
 * into secondary, while i, applyEdits and releaseResource replace primary.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Surface;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.syterio.app.Item;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Implements several interfaces at once, but each interface method only works on a holder whose
 * slots hold what that method casts them to; calling one on a holder of another kind breaks at the
 * cast or on a null slot.
 */
public class MultiTypeHolder implements CameraCaptureResult, vn, fj0, ca0, ve0, it0, x92 {

    /**
     * Set by every constructor. It selects slot contents in the int constructor and picks a branch
     * only in toString and l; no other method reads it.
     */
    public final int kind;
    /**
     * Its type depends on the constructor: a GenericGF for kind 22, a BitMatrix for kind 15, a
     * ContentResolver for kind 24, a session, device or CameraManager for kinds 9 to 11, and so
     * on. The methods i, applyEdits and releaseResource overwrite it.
     */
    public Object primary;
    /**
     * For binarize and getClipboardManager this slot doubles as a lazily filled cache, so null
     * there means the value has not been computed yet.
     */
    public Object secondary;

    /**
     * Kind 16 gets two ko2(true) and kind 18 two empty lists. Every other kind gets UPCEANExtensionReader(1) as
     * primary and UPCEANExtensionReader(0) as secondary, the pair decodeUpcExtension uses.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // The two ko2 instances get the same constructor argument; no method here reads them
            // for kind 16.
            case 16 -> {
                this.primary = new ko2(true);
                this.secondary = new ko2(true);
            }
            // Kind 18 keeps two parallel lists that addEntry appends to together, so index i of
            // the first list pairs with index i of the second.
            case 18 -> {
                this.primary = new ArrayList<>();
                this.secondary = new ArrayList<>();
            }
            // Any kind not listed above lands here, so the reader pair is built even for kinds
            // whose methods never use it.
            default -> {
                this.primary = new UPCEANExtensionReader(1);
                this.secondary = new UPCEANExtensionReader(0);
            }
        }
    }

    /**
     * Sets kind and nothing else, leaving both slots null; a method that dereferences a slot will
     * throw NullPointerException until something fills it.
     */
    public MultiTypeHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    public MultiTypeHolder(int kind, Object primary) {
        this.kind = kind;

        this.primary = primary;
    }

    public MultiTypeHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary before primary, the reverse of the three-argument form; the boolean only
     * selects this overload and is not stored.
     */
    public MultiTypeHolder(int kind, Object secondary, Object primary, boolean marker) {
        this.kind = kind;
        this.secondary = secondary;

        this.primary = primary;
    }

    /**
     * Builds the kind 24 holder that importSharedImage uses: the resolver reads shared URIs and
     * storage supplies the target file and transfer directory. The getClass call makes a null
     * storage throw NullPointerException here instead of during an import.
     */
    public MultiTypeHolder(ContentResolver contentResolver, FileStore storage) {
        this.kind = 24;
        storage.getClass();
        this.primary = contentResolver;
        this.secondary = storage;
    }

    /**
     * A kind 1 holder whose two slots hold ek1 values built from (0, 0) and (1, 1).
     */
    public static final MultiTypeHolder DEFAULT = new MultiTypeHolder(1, new ek1(0F, 0F), new ek1(1F, 1F));
    /**
     * Relative widths 1, 1, 2 that decodeUpcExtension hands to UPCEANReader.l as the extension
     * start pattern.
     */
    public static final int[] DEFAULT_COUNTS = new int[]{1, 1, 2};

    /**
     * Detects the type from the file's bytes, then walks PNG and WebP chunks to refuse animated or
     * truncated files. Returns the type and a pixel-limit flag. An unsupported type (through m2.u),
     * an animated or a damaged file throws IllegalArgumentException.
     */
    public static Pair detectImageInfo(File file) throws IOException {
        String imageType = null;
        // Reads up to 32 header bytes. Only bytes 0 to 7 (PNG) and bytes 0 to 3 and 8 to 11 (RIFF
        // and WEBP) are compared afterwards.
        try (var fis = new FileInputStream(file)) {
            byte[] head = new byte[32];
            fis.read(head);

            // Collection stops at 8 entries, so signature ends up as exactly head[0..7], the
            // length of the PNG signature.
            var bytes = new ArrayList<Byte>(8);
            for (var i = 0; i < 32; i++) {
                bytes.add(head[i]);
                if (bytes.size() == 8) {
                    break;
                }
            }

            var signature = new byte[bytes.size()];
            var index = 0;
            for (var b : bytes) {
                signature[index++] = b;
            }
            // PNG files begin with the fixed 8-byte PNG signature, and JPEG files with the bytes
            // FF D8 FF; anything else falls through to the RIFF test.
            if (Arrays.equals(signature, new byte[]{(byte) 0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a})) {
                imageType = "image/png";
            } else if (head[0] == (byte) 0xFF && head[1] == (byte) 0xD8 && head[2] == (byte) 0xFF) {
                imageType = "image/jpeg";
            } else {
                // A WebP file is a RIFF container with "RIFF" in bytes 0 to 3, a size in bytes 4
                // to 7 and "WEBP" in bytes 8 to 11, so the two string checks skip the size field.
                var riff = new String(ge.m0(head, 0, 4), StandardCharsets.UTF_8);
                if (riff.equals("RIFF")) {
                    var webp = new String(ge.m0(head, 8, 12), StandardCharsets.UTF_8);
                    if (webp.equals("WEBP")) {
                        imageType = "image/webp";
                    }
                }
            }
        }
        // A file matching none of the three signatures, GIF for example, is refused here before
        // any chunk walk or decode.
        if (imageType == null) {
            Logger.throwIllegalArgument("仅支持 JPEG、PNG 和静态 WebP；不支持 HEIC、AVIF、GIF 或动画图");
            return null;
        }
        if (imageType.equals("image/webp") || imageType.equals("image/png")) {
            // 逐块检查，拒绝动画与损坏的文件
            try (var randomAccessFile = new RandomAccessFile(file, "r");) {
                // Chunk walking starts right after the header: 8 bytes of PNG signature, or 12
                // bytes of "RIFF", size and "WEBP".
                randomAccessFile.seek(imageType.equals("image/png") ? 8L : 12L);
                while (true) {
                    // The walk stops once fewer than 8 bytes remain, too few for another
                    // length-and-type header, so shorter trailing bytes are accepted.
                    if (randomAccessFile.getFilePointer() + 8 <= randomAccessFile.length()) {
                        long chunkLength;
                        String chunkType;
                        byte[] typeBytes;

                        if (imageType.equals("image/png")) {
                            // PNG chunk headers store length then type, with the length big-endian
                            // as readInt reads it. The mask keeps the value unsigned, so a length
                            // above 2^31 - 1 stays positive and is caught by the size checks
                            // below.
                            chunkLength = randomAccessFile.readInt() & 0xFFFFFFFFL;
                            typeBytes = new byte[4];
                            randomAccessFile.readFully(typeBytes);
                            chunkType = new String(typeBytes, StandardCharsets.UTF_8);
                        } else {
                            // WebP chunk headers store type first, then a little-endian size,
                            // which is why the int read from the file is byte-reversed before
                            // masking.
                            typeBytes = new byte[4];
                            randomAccessFile.readFully(typeBytes);
                            chunkType = new String(typeBytes, StandardCharsets.UTF_8);
                            chunkLength = Integer.reverseBytes(randomAccessFile.readInt()) & 0xFFFFFFFFL;
                        }

                        // acTL marks an animated PNG, and ANIM and ANMF are WebP animation chunks,
                        // so any of them rejects the file as soon as its header is read.
                        if (SetsKt.setOf(new String[]{"acTL", "ANIM", "ANMF"}).contains(chunkType)) {
                            throw new IllegalArgumentException("暂不支持动画图片");
                        }

                        // Compares the declared data length with the bytes left after the header;
                        // a chunk that claims more data than the file holds means truncation.
                        if (chunkLength > randomAccessFile.length() - randomAccessFile.getFilePointer()) {
                            throw new IllegalArgumentException("图片文件损坏");
                        }

                        // The first payload byte of VP8X holds the WebP feature flags, and value 2
                        // is the animation bit. The seek back one byte restores the pointer to the
                        // payload start, so the next-offset sum below is unaffected.
                        if (chunkType.equals("VP8X") && chunkLength >= 1) {
                            if ((randomAccessFile.readUnsignedByte() & 2) != 0) {
                                throw new IllegalArgumentException("暂不支持动画 WebP");
                            }
                            randomAccessFile.seek(randomAccessFile.getFilePointer() - 1);
                        }

                        // PNG adds 4 for the CRC after the data, and WebP adds one pad byte when
                        // the size is odd. Example: the PNG IHDR chunk, length 13, read from
                        // offset 8 leaves the pointer at 16 and moves on to 16 + 13 + 4 = 33; a
                        // WebP chunk of size 13 with the pointer at 20 moves on to 20 + 13 + 1 =
                        // 34.
                        var nextOffset = randomAccessFile.getFilePointer() + chunkLength + (imageType.equals("image/png") ? 4 : chunkLength % 2);

                        // This catches a chunk whose data fits but whose CRC or padding byte runs
                        // past the end of the file.
                        if (nextOffset > randomAccessFile.length()) {
                            throw new IllegalArgumentException("图片文件损坏");
                        }
                        randomAccessFile.seek(nextOffset);
                        continue;
                    }
                    break;
                }
            }
        }

        // With inJustDecodeBounds, decodeFile fills in only outWidth and outHeight and allocates
        // no pixels. A file the platform cannot decode leaves them non-positive, which the next
        // check rejects.
        var options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);

        if (options.outWidth <= 0 || options.outHeight <= 0) {
            Logger.throwIllegalArgument("无法读取图片尺寸");
            return null;
        }

        // The second value is true when the pixel count is at most 40,000,000. The long cast
        // matters: 50,000 x 50,000 = 2,500,000,000 would overflow an int.
        return new Pair(imageType, (long) options.outWidth * options.outHeight <= 40_000_000L);
    }

    /**
     * Moves the point one unit away from (x, y) on each axis; when a coordinate equals its
     * reference it moves up. Example: point (5, 5) with x = 10 and y = 3 becomes (4, 6).
     */
    public static ResultPoint nudgePoint(ResultPoint point, float x, float y) {
        float newX, newY;
        if (point.getX() < x) {
            newX = point.getX() - 1;
        } else {
            newX = point.getX() + 1;
        }
        if (point.getY() < y) {
            newY = point.getY() - 1;
        } else {
            newY = point.getY() + 1;
        }
        return new ResultPoint(newX, newY);
    }

    /**
     * Returns the first of steps + 1 equal steps from `from` toward `to`. Example: from (0, 0) to
     * (10, 20) with steps 4 gives (2, 4). With steps = -1 the float division by zero yields
     * infinite or NaN coordinates.
     */
    public static ResultPoint interpolatePoint(ResultPoint from, ResultPoint to, int steps) {
        float stepX = (to.getX() - from.getX()) / (steps + 1);
        float stepY = (to.getY() - from.getY()) / (steps + 1);
        return new ResultPoint(from.getX() + stepX, from.getY() + stepY);
    }

    /**
     * For a kind 14 holder. Returns the codeword stored for the row's slot. If that slot is empty
     * it probes slot - j and then slot + j for j from 1 to 4, and returns null when all nine slots
     * are empty. Example: slot 10 empty, 9 and 11 empty, 8 filled gives slot 8, before slot 12 is
     * tried. Only the neighbour probes are bounds-checked; the first lookup trusts toIndex.
     */
    public Codeword findNearestChar(int imageRow) {
        Codeword[] codewords = (Codeword[]) this.secondary;
        if (codewords[toIndex(imageRow)] != null) {
            return codewords[toIndex(imageRow)];
        } else {
            for (int j = 1; j < 5; j++) {
                if (toIndex(imageRow) - j >= 0 && codewords[toIndex(imageRow) - j] != null) {
                    return codewords[toIndex(imageRow) - j];
                }
                if (toIndex(imageRow) + j < codewords.length && codewords[toIndex(imageRow) + j] != null) {
                    return codewords[toIndex(imageRow) + j];
                }
            }
        }
        return null;
    }

    /**
     * At the only call site here, T is inferred as RuntimeException, so a checked exception
     * escapes a method that does not declare it; the cast does nothing at runtime. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(e). It always throws.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Coefficients are stored highest degree first, so degree 0 is the last element. Example: [3,
     * 0, 5], meaning 3x^2 + 5, gives getCoefficient(0) = 5 and getCoefficient(2) = 3. A degree
     * above getDegree() indexes below zero and throws.
     */
    public int getCoefficient(int degree) {
        int[] coefficients = (int[]) this.secondary;
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * Returns the immutable shared empty set, so callers cannot add to what it returns.
     */
    public Set getEmptySet() throws on {
        return Collections.emptySet();
    }

    /**
     * Relies on the kind 22 constructor having stripped leading zeros, so length - 1 is the true
     * degree; the zero polynomial, stored as [0], reports degree 0.
     */
    public int getDegree() {
        int[] coefficients = (int[]) this.secondary;
        return coefficients.length - 1;
    }

    /**
     * Reads the value of the yz0 that the View constructor built from xx0.m and the u8
     * initializer; the cast assumes that value is an InputMethodManager.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((yz0) this.secondary).getValue();
    }

    /**
     * Reads the current value of what qy0.v returned in the kind 26 constructor, cast as a State
     * holding the measure policy.
     */
    public MeasurePolicy getCurrentMeasurePolicy() {
        return (MeasurePolicy) ((State) this.secondary).getValue();
    }

    /**
     * For kind 22: evaluates the polynomial at x. XOR serves as field addition, and field.b
     * combines the power with the running result.
     */
    public int evaluateAt(int x) {
        int[] coefficients = (int[]) this.secondary;
        // At x = 0 only the constant term remains, and it is the last array element.
        if (x == 0) {
            return getCoefficient(0);
        }
        if (x == 1) {
            // 在 x = 1 处求值即各系数之和（GF(2^n) 中为异或）
            int sum = 0;
            for (int coefficient : coefficients) {
                sum ^= coefficient;
            }
            return sum;
        }
        // Horner-style loop from the highest-degree coefficient: each step passes x and the
        // running result to field.b and XORs in the next coefficient. Example with [c0, c1, c2]:
        // result = field.b(x, field.b(x, c0) ^ c1) ^ c2.
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            result = ((GenericGF) this.primary).b(x, result) ^ coefficients[i];
        }
        return result;
    }

    @Override
    public jc2 getTagBundle() {
        return (jc2) this.primary;
    }

    @Override
    public int getFlashState() {
        Integer flashState = ((CaptureResult) this.secondary).get(CaptureResult.FLASH_STATE);
        if (flashState == null) {
            return 1;
        }
        int value = flashState;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3 && value != 4) {
                        CameraLogger.h("C2CameraCaptureResult", "Undefined flash state: " + flashState);
                        return 1;
                    }
                    return 4;
                } else {
                    return 3;
                }
            }
        }
        return 2;
    }

    @Override
    public long getTimestamp() {
        // A null sensor timestamp becomes -1, so callers can tell a missing value apart from a
        // real one without a null check.
        Long timestamp = ((CaptureResult) this.secondary).get(CaptureResult.SENSOR_TIMESTAMP);
        if (timestamp == null) {
            return -1L;
        } else {
            return timestamp;
        }
    }

    @Override
    public Object d() {
        return (SpannableBuilder) this.primary;
    }

    @Override
    public AeState getAeState() {
        // Raw 0 gives INACTIVE; 1 and 5 both reach the SEARCHING return; 2, 3 and 4 give
        // CONVERGED, LOCKED and FLASH_REQUIRED. Null gives UNKNOWN silently, and any other value
        // is logged first.
        Integer aeState = ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AE_STATE);
        var unknown = AeState.UNKNOWN;
        if (aeState == null) {
            return unknown;
        }
        int value = aeState;
        if (value != 0) {
            if (value != 1) {
                if (value == 2) {
                    return AeState.CONVERGED;
                }

                if (value == 3) {
                    return AeState.LOCKED;
                }

                if (value == 4) {
                    return AeState.FLASH_REQUIRED;
                }

                if (value != 5) {
                    CameraLogger.h("C2CameraCaptureResult", "Undefined ae state: " + aeState);
                    return unknown;
                }
            }

            return AeState.SEARCHING;
        }

        return AeState.INACTIVE;
    }

    @Override
    public void f(w92 items) {
        MutableObjectIntMap counts = (MutableObjectIntMap) this.secondary;
        counts.a();
        zb1 set = (zb1) items.R;
        Object[] elements = set.b;
        long[] links = set.c;
        int next;
        for (int index = set.e; index != 2147483647; index = next) {
            // 先取下一个位置，当前元素可能被移除
            next = (int) (links[index] >> 31 & 2147483647L);
            Object element = elements[index];

            Object key = ((j01) this.primary).b(element);
            int slot = counts.d(key);
            int count = 0;
            if (slot >= 0) {
                count = counts.c[slot];
            }

            if (count == 7) {
                items.remove(element);
            } else {
                counts.g(count + 1, key);
            }
        }
    }

    @Override
    public AwbState getAwbState() {
        Integer awbState = ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AWB_STATE);
        var unknown = AwbState.UNKNOWN;
        if (awbState == null) {
            return unknown;
        }
        int value = awbState;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        CameraLogger.h("C2CameraCaptureResult", "Undefined awb state: " + awbState);
                        return unknown;
                    }

                    return AwbState.LOCKED;
                }
                return AwbState.CONVERGED;
            }
            return AwbState.METERING;
        }

        return AwbState.INACTIVE;
    }

    @Override
    public CaptureResult getCaptureResult() {
        return (CaptureResult) this.secondary;
    }

    @Override
    public boolean i(CharSequence text, int start, int end, cl2 metadata) {
        if ((metadata.c & 4) > 0) {
            return true;
        } else {
            if (this.primary == null) {
                Spannable spannable;
                if (text instanceof Spannable) {
                    spannable = (Spannable) text;
                } else {
                    spannable = new SpannableString(text);
                }

                this.primary = new SpannableBuilder(spannable);
            }

            ((EmptyMarker) this.secondary).getClass();
            // The getClass call above throws NullPointerException when secondary is null; apart
            // from that check, secondary plays no part, and the span comes from metadata alone.
            dl2 span;
            span = new dl2(metadata);

            ((SpannableBuilder) this.primary).setSpan(
                    span,
                    start,
                    end,
                    33);
            return true;
        }
    }

    @Override
    public AfState getAfState() {
        var unknown = AfState.UNKNOWN;
        Integer afState = ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AF_STATE);

        // Checked first because the switch below unboxes the Integer, which would throw
        // NullPointerException on null.
        if (afState == null) {
            return unknown;
        }

        // Raw 1 and 3 both map to SCANNING. Values outside 0 to 6 fall past the switch to the log
        // and UNKNOWN.
        switch (afState) {
            case 0 -> {
                return AfState.INACTIVE;
            }
            case 2 -> {
                return AfState.PASSIVE_FOCUSED;
            }
            case 1, 3 -> {
                return AfState.SCANNING;
            }
            case 4 -> {
                return AfState.LOCKED_FOCUSED;
            }
            case 5 -> {
                return AfState.LOCKED_NOT_FOCUSED;
            }
            case 6 -> {
                return AfState.PASSIVE_NOT_FOCUSED;
            }
        }
        CameraLogger.h("C2CameraCaptureResult", "Undefined af state: " + afState);
        return unknown;
    }

    @Override
    public boolean k(Object first, Object second) {
        j01 keySelector = (j01) this.primary;

        return Objects2.areEqual(keySelector.b(first), keySelector.b(second));
    }

    @Override
    public Object l(we0 collector, jz continuation) {
        Object unit = Unit.INSTANCE;
        u00 suspended = u00.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 21 -> {
                kt1 state = new kt1();
                Object result = ((tr) this.primary).l(new rb(state, collector, (us1) this.secondary, 1), continuation);

                return result == suspended ? result : unit;
            }
            default -> {
                Object result = ((ve0) this.primary).l(new z50(3, collector, (g81) this.secondary), continuation);

                return result == suspended ? result : unit;
            }
        }
    }

    /**
     * For kind 18: appends to both lists in one call, which keeps entry i and label i aligned.
     */
    public void addEntry(int[] entry, String label) {
        ((ArrayList) this.primary).add(entry);
        ((ArrayList) this.secondary).add(label);
    }

    /**
     * Adds two kind 22 polynomials over the same field by XOR, aligning the shorter array to the
     * low-degree end. Example: [1, 2, 3] and [5, 6] copy 1, then compute 2^5 = 7 and 3^6 = 5,
     * giving [1, 7, 5]. The result passes through the constructor, so cancelled leading terms
     * vanish: [4, 1] and [4, 3] give [2].
     */
    public MultiTypeHolder xorPolynomials(MultiTypeHolder other) {

        var field = (GenericGF) this.primary;
        if (!field.equals((GenericGF) other.primary)) {
            Logger.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
            return null;
        }

        // A zero operand returns the other polynomial object itself, not a copy.
        if (this.isZero()) {
            return other;
        }

        if (other.isZero()) {
            return this;
        }

        // After the swap, smaller and larger refer to the caller's arrays; only sumDiff is new.
        var smaller = (int[]) this.secondary;
        int[] larger = (int[]) other.secondary;
        if (smaller.length > larger.length) {
            int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }

        int[] sumDiff = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sumDiff[i] = larger[i] ^ smaller[i - lengthDiff];
        }

        return new MultiTypeHolder(field, sumDiff);
    }

    /**
     * Valid only because the constructor strips leading zeros: after trimming, a leading 0 appears
     * only in the zero polynomial [0].
     */
    public boolean isZero() {
        int[] coefficients = (int[]) this.secondary;
        return coefficients[0] == 0;
    }

    /**
     * Passes every coefficient through field.b with the scalar. Scalar 0 returns field.c, and
     * scalar 1 returns this without allocating.
     */
    public MultiTypeHolder multiplyByPower(int scalar) {
        var coefficients = (int[]) this.secondary;
        var field = (GenericGF) this.primary;
        if (scalar == 0) {
            return field.c;
        } else if (scalar == 1) {
            return this;
        } else {
            int length = coefficients.length;
            int[] result = new int[length];
            for (int j = 0; j < length; j++) {
                result[j] = field.b(coefficients[j], scalar);
            }
            return new MultiTypeHolder(field, result);
        }
    }

    public BitArray getBlackRow(BitArray row, int y) throws NotFoundException {
        // The bucket array and the source come from the binarizer, so this row pass shares the
        // binarizer's scratch state with binarize.
        int[] buckets = (int[]) ((GlobalHistogramBinarizer) this.primary).c;
        o90 source = (o90) ((GlobalHistogramBinarizer) this.primary).a;
        int width = source.b;
        BitArray blackRow;
        // A row narrower than the image is replaced rather than cleared, so callers must use the
        // returned array and not the one they passed in.
        if (row.getSize() < width) {
            blackRow = new BitArray(width);
        } else {
            blackRow = row;
            for (int i = 0; i < blackRow.getBitArray().length; i++) {
                blackRow.getBitArray()[i] = 0;
            }
        }

        // binarizer.b is a row buffer reused across calls and grown only when it is too short for
        // this width.
        if (((byte[]) ((GlobalHistogramBinarizer) this.primary).b).length < width) {
            ((GlobalHistogramBinarizer) this.primary).b = new byte[width];
        }

        int x;
        // The 32 buckets are zeroed on each call because the array is shared; luminance >> 3
        // spreads 0 to 255 across them, for example 200 goes to bucket 25.
        for (x = 0; x < 32; x++) {
            buckets[x] = 0;
        }

        byte[] luminances = source.e(y, (byte[]) ((GlobalHistogramBinarizer) this.primary).b);
        // 统计灰度直方图
        for (x = 0; x < width; x++) {
            buckets[(luminances[x] & 255) >> 3]++;
        }

        // GlobalHistogramBinarizer.m derives the threshold from the histogram; a NotFoundException
        // from there propagates to the caller.
        int blackPoint = GlobalHistogramBinarizer.m(buckets);
        // Rows under 3 pixels wide cannot use the three-tap filter, so their raw luminance is
        // compared with the threshold instead.
        if (width < 3) {
            for (x = 0; x < width; x++) {
                if ((luminances[x] & 255) < blackPoint) {
                    blackRow.set(x);
                }
            }
        } else {
            int left = luminances[0] & 255;
            int center = luminances[1] & 255;
            x = 1;

            // The first and last pixels stay unset because the filter needs a neighbour on each
            // side. Example: left 100, center 60 and right 100 give (240 - 200) / 2 = 20, so with
            // a black point of 50 the center counts as black although 60 is above it.
            while (x < width - 1) {
                int right = luminances[x + 1] & 255;
                // 简单锐化后再与黑点比较
                if ((center * 4 - left - right) / 2 < blackPoint) {
                    blackRow.set(x);
                }

                left = center;
                x++;
                center = right;
            }
        }

        return blackRow;
    }

    /**
     * Slots cover image rows box.h to box.i, as sized in the kind 14 constructor, so subtracting
     * box.h maps row box.h to slot 0.
     */
    public int toIndex(int imageRow) {
        var box = (ui) this.primary;
        return imageRow - box.h;
    }

    /**
     * Sets the task's S flag, then cancels its ScheduledFuture, which may interrupt a running
     * task. Clearing primary makes a second call do nothing.
     */
    public void releaseResource() {
        jd task = (jd) this.primary;

        if (task != null) {
            ((AtomicBoolean) task.S).set(true);
            ((ScheduledFuture<?>) task.R).cancel(true);
        }

        this.primary = null;
    }

    /**
     * Copies one shared image into app storage through a .part file and returns its Item. A
     * non-content URI goes through Logger.throwIllegalArgument; every other failure throws after cleanup.
     */
    public Item importSharedImage(
            Uri uri,
            String importBatchId,
            int importBatchIndex,
            int importBatchCount,
            boolean keepSourceType,
            CoroutineContext task
    ) {
        // On any exception in the try block below, both the partial and final files are deleted.
        ContentResolver contentResolver = (ContentResolver) this.primary;
        var storage = (FileStore) this.secondary;
        if (!Objects2.areEqual(uri.getScheme(), "content")) {
            Logger.throwIllegalArgument("无法读取图片，请从相册重新分享");
            return null;
        }
        // One fresh id names both the final image file and the .part transfer file, so the cleanup
        // below knows which files to remove.
        String importId = IdGenerator.newId();
        File targetFile = storage.imageFile(importId);
        File partFile = new File(storage.transfersDir, importId.concat(".part"));
        try {
            long totalBytes = 0L;

            String displayName = "图片";
            // The display name only labels the Item; a null cursor, an empty result or a null name
            // keeps the default title.
            try (
                    Cursor cursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
            ) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name != null) {
                        displayName = name;
                    }
                }
            }
            // 只保留文件名部分并去掉控制字符
            displayName = StringsKt.substringAfterLast(displayName, '/', displayName);
            displayName = StringsKt.substringAfterLast(displayName, '\\', displayName);
            var clean = new StringBuilder();
            int nameLength = displayName.length();
            for (int j = 0; j < nameLength; j++) {
                char c = displayName.charAt(j);
                if (!Character.isISOControl(c)) {
                    clean.append(c);
                }
            }
            // Path segments and control characters are removed before the 100-character cut.
            // Example: "a/b\\c" followed by a tab and "test.png" becomes "ctest.png".
            displayName = StringsKt.take(clean.toString(), 100);

            // 先写入 .part 临时文件
            try (InputStream in = contentResolver.openInputStream(uri)) {
                if (in == null) {
                    throw new IllegalStateException("无法读取图片，请重新分享");
                }
                try (var fileOutputStream = new FileOutputStream(partFile)) {
                    byte[] buffer = new byte[65536];
                    while (true) {
                        // The job check runs before every read, so cancelling the coroutine stops
                        // the copy between 64 KiB chunks. The CancellationException it throws
                        // reaches the outer catch, which deletes the partial file.
                        CoroutineContext context = task;
                        context.getClass();
                        JobKt.ensureActive(context);
                        int bytesRead = in.read(buffer);
                        if (bytesRead < 0) {
                            break;
                        }
                        totalBytes += bytesRead;
                        // The running total is checked before each write, so the .part file never
                        // holds more than 25 MiB.
                        if (totalBytes > 26214400L) {
                            throw new IllegalArgumentException("单张图片不能超过 25 MiB");
                        }
                        fileOutputStream.write(buffer, 0, bytesRead);
                    }
                    if (totalBytes <= 0) {
                        throw new IllegalArgumentException("图片为空，请重新分享");
                    }
                    // sync forces the bytes to storage before the file is renamed or decoded.
                    fileOutputStream.getFD().sync();
                }
            }

            // keepSourceType keeps whatever image type the provider reports, without signature
            // detection, chunk checks or conversion; the Item is marked not converted.
            if (keepSourceType) {
                String type = contentResolver.getType(uri);
                String mimeType;
                if (type != null) {
                    mimeType = type.toLowerCase(Locale.ROOT);
                    mimeType.getClass();
                } else {
                    mimeType = null;
                }

                if (mimeType == null) {
                    mimeType = "";
                }

                // The whole string must match. For example, "image/svg+xml" passes, while
                // "image/", an empty type or "text/plain" fails.
                Pattern imageTypePattern = Pattern.compile("image/[a-z0-9][a-z0-9.+_-]{0,63}");
                imageTypePattern.getClass();
                if (!imageTypePattern.matcher(mimeType).matches()) {
                    throw new IllegalArgumentException("系统未将此文件识别为图片");
                }

                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(partFile.getPath(), bounds);
                // Unlike the detection path, a file the platform cannot decode is still saved
                // here, with the flag false.
                boolean withinPixelLimit = bounds.outWidth > 0
                        && bounds.outHeight > 0
                        && (long) bounds.outWidth * bounds.outHeight <= 40_000_000L;

                // renameTo moves the finished .part into place; if it fails, the throw leads to
                // the catch, which removes both files.
                if (!partFile.renameTo(targetFile)) {
                    throw new IllegalArgumentException("无法保存图片副本");
                }

                String title = !StringsKt.isBlank(displayName) ? displayName : "图片";
                long fileLength = targetFile.length();
                String hash = FileDigestKt.sha256(targetFile);

                return new Item(
                        importId,
                        title,
                        mimeType,
                        fileLength,
                        hash,
                        importBatchId,
                        importBatchIndex,
                        importBatchCount,
                        false,
                        withinPixelLimit,
                        1965824);
            }

            // Here the type comes from the file's own bytes, and animated or damaged PNG and WebP
            // files are refused before anything is moved.
            Pair info = detectImageInfo(partFile);
            Object withinPixelLimit = info.getSecond();
            String mimeType = (String) info.getFirst();
            boolean converted;
            // PNG and JPEG files are moved as they are; only WebP is re-encoded.
            if (!Objects2.areEqual(mimeType, "image/webp")) {
                if (!partFile.renameTo(targetFile)) {
                    throw new IllegalArgumentException("无法保存图片临时副本");
                }
                converted = false;
            } else {
                // WebP 转换为 PNG 以便兼容
                if (!(Boolean) withinPixelLimit) {
                    // Oversized WebP is refused before any full decode, using the pixel-limit flag
                    // from detectImageInfo.
                    throw new IllegalArgumentException("WebP 超过 4000 万像素，无法安全兼容转换，请导出 PNG/JPEG 后分享");
                }
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(partFile.getPath(), bounds);
                Runtime runtime = Runtime.getRuntime();
                long availableMemory = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
                // Estimates 8 bytes per pixel against the heap still free. Example: 4000 x 3000
                // needs 96,000,000 bytes and is refused when less than that is available.
                if ((long) bounds.outWidth * bounds.outHeight * 8L >= availableMemory) {
                    throw new IllegalArgumentException("此 WebP 转换需要更多内存，请从相册导出 PNG/JPEG 后分享");
                }
                Bitmap bitmap = BitmapFactory.decodeFile(partFile.getPath());
                if (bitmap == null) {
                    throw new IllegalStateException("无法解码 WebP");
                }
                // The bitmap is recycled on both paths: in the catch when writing fails, and after
                // the block otherwise.
                try (FileOutputStream pngOutput = new FileOutputStream(targetFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, pngOutput)) {
                        throw new IllegalArgumentException("图片兼容转换失败");
                    }
                    pngOutput.getFD().sync();
                } catch (Throwable e) {
                    bitmap.recycle();
                    throw e;
                }
                bitmap.recycle();
                // The re-encoded PNG must meet the same 25 MiB limit as the copied input.
                if (targetFile.length() > 26214400L) {
                    throw new IllegalArgumentException("兼容转换后的 PNG 超过 25 MiB");
                }
                // Re-runs detection on the written file, so it must be a non-animated, intact PNG.
                if (!Objects2.areEqual(detectImageInfo(targetFile).getFirst(), "image/png")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Only the conversion path deletes the .part explicitly; on the other paths
                // renameTo has already moved it.
                partFile.delete();
                converted = true;
            }

            if (converted) {
                mimeType = "image/png";
            }

            // Removes the last extension from the display name and appends one that matches the
            // final type. Example: "photo.webp" after conversion becomes "photo.png". A name such
            // as ".hidden" becomes blank and falls back to the default title.
            int dotIndex = StringsKt.lastIndexOfChar(displayName, '.', 0, 6);
            if (dotIndex != -1) {
                displayName = displayName.substring(0, dotIndex);
            }
            String baseName = !StringsKt.isBlank(displayName) ? displayName : "图片";
            String extension = Objects2.areEqual(mimeType, "image/png") ? ".png" : ".jpg";
            String fileName = baseName + extension;
            long fileLength = targetFile.length();
            String hash = FileDigestKt.sha256(targetFile);

            return new Item(
                    importId,
                    fileName,
                    mimeType,
                    fileLength,
                    hash,
                    importBatchId,
                    importBatchIndex,
                    importBatchCount,
                    converted,
                    (Boolean) withinPixelLimit,
                    1965568);
        } catch (Exception e) {
            // Any failure, including cancellation and the size and rename checks, deletes both
            // files before rethrowing the original exception; rethrowUnchecked lets a checked
            // IOException through without a throws clause.
            partFile.delete();
            targetFile.delete();
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Returns null below API 29. From 29 on it passes the content capture session, the view's
     * autofill id and the virtual id to qy.b.
     */
    public AutofillId getAutofillIdCompat(long virtualId) {
        return Build.VERSION.SDK_INT >= 29 ? qy.b((ContentCaptureSession) this.secondary, ((View) this.primary).getAutofillId(), virtualId) : null;
    }

    /**
     * Kind 0: secondary is built by xx0.m with t11.NONE and a u8 that receives this holder, and
     * getInputMethodManager later reads it.
     */
    public MultiTypeHolder(View view) {
        this.kind = 0;
        this.primary = view;
        u8 initializer = new u8(15, this);
        this.secondary = xx0.m(t11.NONE, initializer);
    }

    /**
     * Kind 23 gradient with three color stops at positions 0, 0.5 and 1.
     */
    public MultiTypeHolder(int startColor, int centerColor, int endColor) {
        kind = 23;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Copies colors and positions pairwise by index. positions needs at least as many entries as
     * colorInts, and a null element throws while unboxing.
     */
    public MultiTypeHolder(ArrayList colorInts, ArrayList positions) {
        kind = 23;
        int size = colorInts.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = (Integer) colorInts.get(i);
            ((float[]) this.secondary)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Kind 23 gradient with two color stops at positions 0 and 1.
     */
    public MultiTypeHolder(int startColor, int endColor) {
        kind = 23;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Kind 14: copies the box and allocates one codeword slot per row from box.h to box.i
     * inclusive; for example, h = 10 and i = 19 give 10 slots.
     */
    public MultiTypeHolder(ui box) {
        this.kind = 14;
        this.primary = new ui(box);
        this.secondary = new Codeword[box.i - box.h + 1];
    }

    /**
     * Finds the extension start guard and tries secondary's reader first. On ReaderException it decodes two
     * digits using primary's buffers.
     */
    public Result decodeUpcExtension(int rowNumber, int rowOffset, BitArray row) throws NotFoundException {
        // counters is scratch space for the guard search; the returned range's [0] and [1] serve
        // below as the guard's start and end columns.
        int[] counters = new int[3];
        var extensionStartRange = UPCEANReader.l(row, rowOffset, false, DEFAULT_COUNTS, counters);
        try {
            return ((UPCEANExtensionReader) this.secondary).a(rowNumber, row, extensionStartRange);
        } catch (ReaderException notFound) {
            // The fallback reads two digits starting just after the guard. It reuses primary's
            // StringBuilder and counters, and resets them first so a previous decode leaves
            // nothing behind.
            UPCEANExtensionReader twoDigitReader = (UPCEANExtensionReader) this.primary;
            StringBuilder result = twoDigitReader.b;
            result.setLength(0);
            int[] digitCounters = twoDigitReader.a;
            digitCounters[0] = 0;
            digitCounters[1] = 0;
            digitCounters[2] = 0;
            digitCounters[3] = 0;
            int end = row.getSize();
            int rowPosition = extensionStartRange[1];
            int checkParity = 0;
            for (int x = 0; x < 2 && rowPosition < end; x++) {
                int bestMatch = UPCEANReader.h(row, digitCounters, rowPosition, UPCEANReader.g);
                // bestMatch % 10 gives the digit, written as a character counted from '0'; values
                // of 10 and above mark a digit from the second parity set.
                result.append((char) (bestMatch % 10 + 48));
                for (int counter : digitCounters) {
                    rowPosition += counter;
                }

                if (bestMatch >= 10) {
                    // Digit x sets bit 1 - x, so a second-set first digit adds 2 and a second-set
                    // second digit adds 1.
                    checkParity |= 1 << 1 - x;
                }

                if (x != 1) {
                    // Moves past the separator to where the next digit starts. This is skipped
                    // after the last digit, so rowPosition stays at its end for the result point.
                    rowPosition = row.getNextUnset(row.getNextSet(rowPosition));
                }
            }

            if (result.length() == 2) {
                // The pair is valid when its value mod 4 equals the parity bits. Example: "13"
                // gives 13 % 4 = 1, so the first digit must have matched below 10 and the second
                // at 10 or above.
                if (Integer.parseInt(result.toString()) % 4 == checkParity) {
                    String resultString = result.toString();
                    EnumMap metadata;
                    if (resultString.length() != 2) {
                        metadata = null;
                    } else {
                        metadata = new EnumMap<>(ResultMetadataType.class);
                        metadata.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(resultString));
                    }

                    // The result points span from the middle of the guard to the end of the second
                    // digit, both on rowNumber.
                    float center = (extensionStartRange[0] + extensionStartRange[1]) / 2.0F;
                    float rowY = rowNumber;
                    ResultPoint[] points = new ResultPoint[2];
                    points[0] = new ResultPoint(center, rowY);
                    points[1] = new ResultPoint(rowPosition, rowY);
                    Result extensionResult = new Result(resultString, null, points, BarcodeFormat.UPC_EAN_EXTENSION);
                    if (metadata != null) {
                        extensionResult.putAllMetadata(metadata);
                    }
                    return extensionResult;
                }
                // A parity mismatch and a read that ran out of row before two digits both end in
                // NotFoundException.
                throw NotFoundException.getNotFoundInstance();
            }
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Kind 27 for f and k: primary holds the key selector and secondary a fresh count map.
     */
    public MultiTypeHolder(j01 keySelector) {
        this.kind = 27;
        this.primary = keySelector;
        MutableObjectIntMap emptyCounts = lf1.a;
        this.secondary = new MutableObjectIntMap();
    }

    /**
     * Kind 26: secondary holds what qy0.v returns for the policy, which getCurrentMeasurePolicy
     * reads back.
     */
    public MultiTypeHolder(hz0 owner, MeasurePolicy measurePolicy) {
        this.kind = 26;
        this.primary = owner;
        this.secondary = qy0.v(measurePolicy);
    }

    /**
     * Kind 22 polynomial with coefficients stored highest degree first. Empty input calls ip1.a()
     * and then throws null, which raises NullPointerException if that call returns.
     */
    public MultiTypeHolder(GenericGF field, int[] coefficients) {
        this.kind = 22;
        if (coefficients.length == 0) {
            ip1.a();
            throw null;
        }

        this.primary = field;
        int length = coefficients.length;
        int firstNonZero = 1;
        // Strips leading zeros. Example: [0, 0, 3, 1] becomes [3, 1], and an all-zero array
        // collapses to [0].
        if (length > 1 && coefficients[0] == 0) {
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }

            if (firstNonZero == length) {
                this.secondary = new int[]{0};
            } else {
                int[] trimmed = new int[length - firstNonZero];

                this.secondary = trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            }
        } else {
            // No trimming was needed, so the caller's array is stored as it is, and later writes
            // to that array change this polynomial.
            this.secondary = coefficients;
        }
    }

    /**
     * Kind 15: builds the WhiteRectangleDetector immediately, so a matrix it cannot handle fails
     * in this constructor with NotFoundException.
     */
    public MultiTypeHolder(BitMatrix matrix) throws NotFoundException {
        this.kind = 15;
        this.primary = matrix;
        this.secondary = new WhiteRectangleDetector(matrix);
    }

    /**
     * x must lie in [0, width - 1], while y must be above 0 and at most height - 1, so a point on
     * row 0 counts as outside.
     */
    public boolean isInBounds(ResultPoint point) {
        boolean inBounds;
        if (point.getX() >= 0.0F) {
            BitMatrix matrix = (BitMatrix) this.primary;
            if (point.getX() <= matrix.getWidth() - 1) {
                if (point.getY() > 0.0F && point.getY() <= matrix.getHeight() - 1) {
                    inBounds = true;
                } else {
                    inBounds = false;
                }
            } else {
                inBounds = false;
            }
        } else {
            inBounds = false;
        }

        return inBounds;
    }

    /**
     * Counts color changes along a Bresenham line from `from` toward `to`, without the end pixel.
     * Example: visited pixels black, black, white, white, black give 2.
     */
    public int countTransitions(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        BitMatrix matrix = (BitMatrix) this.primary;
        // Only the end y is clamped to the last row; the start and the end x are used as given.
        int toY = Math.min(matrix.getHeight() - 1, (int) to.getY());

        // For steep lines x and y are swapped so the loop steps along the longer axis; the
        // matrix.get calls swap them back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int swap = fromX;
            fromX = fromY;
            fromY = swap;
            swap = toX;
            toX = toY;
            toY = swap;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        int transitions = 0;
        boolean inBlack = matrix.get(steep ? fromY : fromX, steep ? fromX : fromY);
        // Bresenham 直线上统计黑白切换次数
        for (int x = fromX, y = fromY; x != toX; x += xStep) {
            boolean isBlack = matrix.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            // error starts at -dx / 2 and gains dy per step; each time it turns positive, y
            // advances one row and dx is taken off. The loop stops early if y has already reached
            // toY.
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }

        return transitions;
    }

    /**
     * Wraps the callback so it is invoked through callbackExecutor, and passes the params' a as
     * the Handler argument; the return value is the platform's sequence id.
     */
    public int setRepeatingRequestCompat(CaptureRequest request, a32 callbackExecutor, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        return ((CameraCaptureSession) this.primary).setRepeatingRequest(request, new CaptureCallbackExecutorWrapper(callbackExecutor, callback), ((CameraCaptureSessionCompatParams) this.secondary).a);
    }

    /**
     * Same wrapping for a one-shot burst of the given requests.
     */
    public int captureBurstRequests(List requests, a32 callbackExecutor, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        return ((CameraCaptureSession) this.primary).captureBurst(requests, new CaptureCallbackExecutorWrapper(callbackExecutor, callback), ((CameraCaptureSessionCompatParams) this.secondary).a);
    }

    /**
     * Same wrapping for a repeating burst; it goes through the same session that
     * setRepeatingRequestCompat drives.
     */
    public int setRepeatingBurstRequests(List requests, a32 callbackExecutor, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        return ((CameraCaptureSession) this.primary).setRepeatingBurst(requests, new CaptureCallbackExecutorWrapper(callbackExecutor, callback), ((CameraCaptureSessionCompatParams) this.secondary).a);
    }

    /**
     * Kind 9: calling getClass on a null session throws NullPointerException, so null is refused
     * here.
     */
    public MultiTypeHolder(CameraCaptureSession cameraCaptureSession, CameraCaptureSessionCompatParams params) {
        kind = 9;

        if (cameraCaptureSession == null) {
            cameraCaptureSession.getClass();
        }

        this.primary = cameraCaptureSession;
        this.secondary = params;
    }

    @Override
    public void u(Throwable error) {
        int target = ((ra2) this.primary).f;
        if (target == 2 && error instanceof CancellationException) {
            CameraLogger.f("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
            return;
        }
        CameraLogger.F("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + wx0.i(target), error);
    }

    @Override
    public void x(Object value) {
        ya2 item = (ya2) value;
        item.getClass();
        ((za2) ((p21) this.secondary).a).b(item);
    }

    /**
     * Kind 12: holds the registry that updateCameraState consults, plus the LiveData it publishes
     * to.
     */
    public MultiTypeHolder(CameraStateRegistry registry) {
        this.kind = 12;

        this.primary = registry;
        MutableLiveData state = new MutableLiveData();
        this.secondary = state;
        // Seeds the LiveData with we(5, null), the same state code updateCameraState gives
        // ordinals 0 and 2, so it holds a value before the first update.
        state.i(new we(5, null));
    }

    public MultiTypeHolder(um source) {
        this.kind = 8;
        this.secondary = source;
        this.primary = null;
    }

    /**
     * Turns CameraAccessException into on, so callers of these wrappers handle one exception type.
     */
    public CameraCharacteristics getCameraCharacteristicsCompat(String cameraId) throws on {
        try {
            return ((CameraManager) this.primary).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new on(e);
        }
    }

    /**
     * Physical camera IDs on outputs are logged and ignored. A reprocessable session is made when
     * an input configuration exists, and a constrained high-speed one when b() is 1; otherwise a
     * regular one. Missing outputs or executor go through Logger.throwIllegalArgument.
     */
    public void createCaptureSession(SessionConfigurationCompat sessionConfig) throws on {
        CameraDevice device = (CameraDevice) this.primary;
        device.getClass();
        var config = sessionConfig.a;
        // getClass throws NullPointerException if config.c() is null, before any session work; c()
        // is later passed to co with the executor.
        config.c().getClass();
        List outputs = config.d();

        if (outputs != null) {
            if (config.f() != null) {
                String cameraId = device.getId();

                for (OutputConfigurationCompat output : (List<OutputConfigurationCompat>) outputs) {
                    String physicalCameraId = output.a.b();
                    if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
                        CameraLogger.E("CameraDeviceCompat", "Camera " + cameraId + ": Camera doesn't support physicalCameraId " + physicalCameraId + ". Ignoring.");
                    }
                }

                // This stateCallback, built from config.f() and config.c(), is handed to whichever
                // of the three create calls runs.
                co stateCallback = new co(config.f(), config.c());
                List<OutputConfigurationCompat> outputConfigs = config.d();
                var compat = (uo) this.secondary;
                compat.getClass();
                // compat.a is the Handler passed to the create calls.
                Handler handler = compat.a;
                ns0 inputConfig = config.e();

                try {
                    if (inputConfig != null) {
                        InputConfiguration inputConfiguration = inputConfig.a.a;
                        inputConfiguration.getClass();
                        device.createReprocessableCaptureSessionByConfigurations(inputConfiguration, SessionConfigurationCompat.a(outputConfigs), stateCallback, handler);
                    } else if (config.b() == 1) {
                        // The high-speed call takes plain Surfaces, so each output configuration
                        // is unwrapped to its Surface.
                        ArrayList<Surface> surfaces = new ArrayList<>(outputConfigs.size());
                        Iterator iterator = outputConfigs.iterator();

                        while (iterator.hasNext()) {
                            surfaces.add(((OutputConfiguration) ((OutputConfigurationCompat) iterator.next()).a.a()).getSurface());
                        }

                        device.createConstrainedHighSpeedCaptureSession(surfaces, stateCallback, handler);
                    } else {
                        device.createCaptureSessionByOutputConfigurations(SessionConfigurationCompat.a(outputConfigs), stateCallback, handler);
                    }

                } catch (CameraAccessException e) {
                    throw new on(e);
                }
            } else {
                Logger.throwIllegalArgument("Invalid executor");
            }
        } else {
            Logger.throwIllegalArgument("Invalid output configurations");
        }
    }

    /**
     * Code 0 posts an lj0 carrying the typeface to secondary's executor; any other code posts a pl
     * carrying that code, with no typeface.
     */
    public void dispatchTypefaceResult(ch0 result) {
        dv0 executor = (dv0) this.secondary;
        var callback = (wk2) this.primary;
        int resultCode = result.b;
        if (resultCode == 0) {
            Typeface typeface = result.a;
            lj0 successTask = new lj0(2, callback, typeface);
            executor.execute(successTask);
        } else {
            pl failureTask = new pl(callback, resultCode);
            executor.execute(failureTask);
        }
    }

    /**
     * Kind 10: a null device throws NullPointerException through getClass before the slots are
     * set.
     */
    public MultiTypeHolder(CameraDevice device, uo compat) {
        this.kind = 10;
        if (device == null) {
            device.getClass();
        }

        this.primary = device;
        this.secondary = compat;
    }

    /**
     * A null executor or callback throws NullPointerException through getClass before the camera
     * is opened. The callback is wrapped in an mm with the executor, and compat.b goes in as the
     * Handler.
     */
    public void openCameraDevice(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws on {
        if (executor == null) {
            executor.getClass();
        }

        if (callback == null) {
            callback.getClass();
        }

        mm wrapper = new mm(executor, callback);
        CameraManagerCompatParams compat = (CameraManagerCompatParams) this.secondary;

        try {
            ((CameraManager) this.primary).openCamera(cameraId, wrapper, compat.b);
        } catch (CameraAccessException e) {
            throw new on(e);
        }
    }

    /**
     * One wrapper per callback is kept under compat.a's lock, so registering the same callback
     * again reuses its wrapper. A null executor goes through Logger.throwIllegalArgument.
     */
    public void registerAvailabilityCallback2(Executor executor, CameraManager.AvailabilityCallback callback) {
        if (executor != null) {
            CameraManagerCompatParams compat = (CameraManagerCompatParams) this.secondary;
            AvailabilityCallbackExecutorWrapper wrapper;
            // Lookup and insert share compat.a's lock, so registering the same callback twice,
            // even from two threads, yields a single wrapper; the platform registration itself
            // happens after the lock is released, with compat.b as the Handler.
            synchronized (compat.a) {
                wrapper = (AvailabilityCallbackExecutorWrapper) compat.a.get(callback);
                if (wrapper == null) {
                    wrapper = new AvailabilityCallbackExecutorWrapper(executor, callback);
                    compat.a.put(callback, wrapper);
                }
            }
            ((CameraManager) this.primary).registerAvailabilityCallback(wrapper, compat.b);
            return;
        }
        Logger.throwIllegalArgument("executor was null");
    }

    /**
     * Kind 11: gets the CameraManager from context; the params' a map holds the
     * callback-to-wrapper entries used by both availability methods.
     */
    public MultiTypeHolder(Context context, CameraManagerCompatParams stringListMap) {
        this.kind = 11;

        this.primary = (CameraManager) context.getSystemService("camera");
        this.secondary = stringListMap;
    }

    /**
     * Turns the internal dp state and an optional error into a we, logs it, and publishes it only
     * if Objects.equals finds it different from the LiveData's current value. An error whose a is
     * 8 forces state code 5, whatever the internal state.
     */
    public void updateCameraState(dp internalState, xe error) {
        we stateWe = null;
        if (error != null && error.a == 8) {
            stateWe = new we(5, error);
        } else {
            int ordinal = internalState.ordinal();
            switch (ordinal) {
                case 0, 2 -> stateWe = new we(5, error);
                case 1, 4 -> stateWe = new we(4, error);
                case 3 -> {
                    // 有相机正在关闭时视为打开中
                    CameraStateRegistry registry = (CameraStateRegistry) this.primary;
                    // The scan of registry.e runs while holding the monitor of registry.b, so the
                    // map is read under the registry's own lock.
                    boolean anyClosing = false;
                    synchronized (registry.b) {
                        Iterator iterator = registry.e.entrySet().iterator();
                        while (iterator.hasNext()) {
                            if (((up) ((Map.Entry) iterator.next()).getValue()).a == dp.CLOSING) {
                                anyClosing = true;
                                break;
                            }
                        }
                    }
                    if (anyClosing) {
                        // The error is dropped in both results of this branch; only codes 2 and 1
                        // differ.
                        stateWe = new we(2, null);
                    } else {
                        stateWe = new we(1, null);
                    }
                }
                case 5 -> stateWe = new we(2, error);
                case 6, 7 -> stateWe = new we(3, error);
                // Any ordinal without a case throws, so a new dp value needs a case here.
                default -> {
                    throw new IllegalStateException("Unknown internal camera state: " + internalState);
                }
            }
        }
        CameraLogger.f("CameraStateMachine", "New public camera state " + stateWe + " from " + internalState + " and " + error);
        if (!Objects.equals(((MutableLiveData) this.secondary).c(), stateWe)) {
            CameraLogger.f("CameraStateMachine", "Publishing new public camera state " + stateWe);
            ((MutableLiveData) this.secondary).i(stateWe);
        }
    }

    /**
     * Takes the wrapper out of the map under compat.a's lock, then sets its d flag under its own c
     * lock before unregistering it from the platform.
     */
    public void unregisterAvailabilityCallback2(CameraManager.AvailabilityCallback callback) {
        AvailabilityCallbackExecutorWrapper wrapper;
        if (callback != null) {
            CameraManagerCompatParams compat = (CameraManagerCompatParams) this.secondary;
            synchronized (compat.a) {
                wrapper = (AvailabilityCallbackExecutorWrapper) compat.a.remove(callback);
            }
        } else {
            wrapper = null;
        }

        if (wrapper != null) {
            synchronized (wrapper.c) {
                wrapper.d = true;
            }
        }

        ((CameraManager) this.primary).unregisterAvailabilityCallback(wrapper);
    }

    /**
     * Kind 4 prints the binarized matrix, or an empty string if binarizing throws NotFoundException. Kind 14
     * prints one row line per slot, and kind 22 prints the polynomial.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 4 -> {
                String matrixString = "";
                try {
                    matrixString = binarize().toString();
                } catch (NotFoundException ignored) {
                }
                return matrixString;
            }

            case 14 -> {
                try (Formatter formatter = new Formatter()) {
                    int row = 0;
                    for (Codeword codeword : (Codeword[]) this.secondary) {
                        if (codeword == null) {
                            formatter.format("%3d:    |   %n", row);
                            row++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", row, codeword.f, codeword.e);
                            row++;
                        }
                    }
                    return formatter.toString();
                }
            }
            case 22 -> {
                if (this.isZero()) {
                    return "0";
                } else {
                    // The capacity of 8 characters per degree only sizes the builder up front and
                    // does not limit the output.
                    StringBuilder result = new StringBuilder(8 * this.getDegree());

                    for (int degree = this.getDegree(); degree >= 0; degree--) {
                        int coefficient = this.getCoefficient(degree);
                        if (coefficient != 0) {
                            if (coefficient < 0) {
                                if (degree == this.getDegree()) {
                                    result.append("-");
                                } else {
                                    result.append(" - ");
                                }

                                coefficient = -coefficient;
                            } else if (result.length() > 0) {
                                result.append(" + ");
                            }

                            // A coefficient of 1 is printed only on the constant term; other
                            // coefficients print through the field.b table as 1, a or a^n.
                            // Example: entries giving 3 at degree 2, coefficient 1 at degree 1 and
                            // 1 at degree 0 print "a^3x^2 + x + a".
                            if (degree == 0 || coefficient != 1) {
                                GenericGF field = (GenericGF) this.primary;
                                if (coefficient == 0) {
                                    field.getClass();
                                    ip1.a();
                                    return null;
                                }

                                int alphaPower = field.b[coefficient];
                                if (alphaPower == 0) {
                                    result.append('1');
                                } else if (alphaPower == 1) {
                                    result.append('a');
                                } else {
                                    result.append("a^");
                                    result.append(alphaPower);
                                }
                            }

                            if (degree != 0) {
                                if (degree == 1) {
                                    result.append('x');
                                } else {
                                    result.append("x^");
                                    result.append(degree);
                                }
                            }
                        }
                    }

                    return result.toString();
                }
            }
            default -> {
                return super.toString();
            }
        }
    }

    /**
     * For kind 4. Returns the matrix cached in secondary, or the binarizer's d, and otherwise
     * computes it and stores it in both. Images under 40 pixels on either side get one global
     * threshold; larger ones get a threshold per 8x8 block.
     */
    public BitMatrix binarize() throws NotFoundException {
        BitMatrix cached = (BitMatrix) this.secondary;
        if (cached != null) {
            return cached;
        }
        GlobalHistogramBinarizer binarizer = (GlobalHistogramBinarizer) this.primary;
        BitMatrix blackMatrix = (BitMatrix) binarizer.d;
        if (blackMatrix == null) {
            o90 source = (o90) binarizer.a;
            int width = source.b;
            int height = source.c;
            if (width < 40 || height < 40) {
                // 小图：按全局直方图取黑点
                blackMatrix = new BitMatrix(width, height);
                if (((byte[]) binarizer.b).length < width) {
                    binarizer.b = new byte[width];
                }
                int[] buckets = (int[]) binarizer.c;
                for (int i = 0; i < 32; i++) {
                    buckets[i] = 0;
                }
                // Samples four rows at 1/5 to 4/5 of the height, using only the columns between
                // 1/5 and 4/5 of the width, to fill the histogram.
                for (int y = 1; y < 5; y++) {
                    byte[] row = source.e(height * y / 5, (byte[]) binarizer.b);
                    int right = width * 4 / 5;
                    for (int x = width / 5; x < right; x++) {
                        buckets[(row[x] & 0xff) >> 3]++;
                    }
                }
                int blackPoint = GlobalHistogramBinarizer.m(buckets);
                byte[] luminances = source.d();
                for (int y = 0; y < height; y++) {
                    int offset = y * width;
                    for (int x = 0; x < width; x++) {
                        if ((luminances[offset + x] & 0xff) < blackPoint) {
                            blackMatrix.set(x, y);
                        }
                    }
                }
                binarizer.d = blackMatrix;
            } else {
                // 大图：按 8x8 分块计算局部黑点
                byte[] luminances = source.d();
                // Rounds up so a partial edge block gets its own entry; for example, width 100
                // gives 13 blocks. The edge block's offset is clamped to width - 8, 92 here, so it
                // overlaps its neighbour.
                int subWidth = width >> 3;
                if ((width & 7) != 0) {
                    subWidth++;
                }
                int subHeight = height >> 3;
                if ((height & 7) != 0) {
                    subHeight++;
                }
                int maxYOffset = height - 8;
                int maxXOffset = width - 8;
                int[][] blackPoints = new int[subHeight][subWidth];
                for (int y = 0; y < subHeight; y++) {
                    int yOffset = y << 3;
                    if (yOffset > maxYOffset) {
                        yOffset = maxYOffset;
                    }
                    for (int x = 0; x < subWidth; x++) {
                        int xOffset = x << 3;
                        if (xOffset > maxXOffset) {
                            xOffset = maxXOffset;
                        }
                        int offset = yOffset * width + xOffset;
                        int sum = 0;
                        int max = 0;
                        int min = 255;
                        for (int yy = 0; yy < 8; yy++, offset += width) {
                            for (int xx = 0; xx < 8; xx++) {
                                int pixel = luminances[offset + xx] & 0xff;
                                sum += pixel;
                                if (pixel < min) {
                                    min = pixel;
                                }
                                if (pixel > max) {
                                    max = pixel;
                                }
                            }
                            // 对比度足够时剩余行只累加亮度
                            if (max - min > 24) {
                                for (yy++, offset += width; yy < 8; yy++, offset += width) {
                                    for (int xx = 0; xx < 8; xx++) {
                                        sum += luminances[offset + xx] & 0xff;
                                    }
                                }
                            }
                        }
                        // sum >> 6 divides by 64, the pixel count of one block; the early-exit
                        // loop above still adds every remaining row, so the mean is complete.
                        int average = sum >> 6;
                        // In a low-contrast block the point is min / 2, unless min is below the
                        // weighted average of the left, top and top-left points. Example: min 120
                        // with neighbours 100, 100 and 80 gives (200 + 100 + 80) / 4 = 95; 120 is
                        // not below 95, so the point is 60.
                        if (max - min <= 24) {
                            average = min / 2;
                            if (y > 0 && x > 0) {
                                int neighborAverage = (blackPoints[y][x - 1] * 2 + blackPoints[y - 1][x] + blackPoints[y - 1][x - 1]) / 4;
                                if (min < neighborAverage) {
                                    average = neighborAverage;
                                }
                            }
                        }
                        blackPoints[y][x] = average;
                    }
                }
                blackMatrix = new BitMatrix(width, height);
                for (int y = 0; y < subHeight; y++) {
                    int yOffset = y << 3;
                    if (yOffset > maxYOffset) {
                        yOffset = maxYOffset;
                    }
                    // The 5x5 window of block points is clamped inside the grid, so edge blocks
                    // reuse the window of the nearest interior block. That needs at least 5 blocks
                    // each way, which 40 or more pixels per side guarantee (40 >> 3 = 5).
                    int top = y < 2 ? 2 : Math.min(y, subHeight - 3);
                    for (int x = 0; x < subWidth; x++) {
                        int xOffset = x << 3;
                        if (xOffset > maxXOffset) {
                            xOffset = maxXOffset;
                        }
                        int left;
                        if (x < 2) {
                            left = 2;
                        } else {
                            left = Math.min(x, subWidth - 3);
                        }
                        int sum = 0;
                        for (int z = -2; z <= 2; z++) {
                            int[] blackRow = blackPoints[top + z];
                            sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
                        }
                        // The threshold is the mean of the 25 block points, and pixels at or below
                        // it are set black.
                        int threshold = sum / 25;
                        int offset = yOffset * width + xOffset;
                        for (int yy = 0; yy < 8; yy++, offset += width) {
                            for (int xx = 0; xx < 8; xx++) {
                                if ((luminances[offset + xx] & 0xff) <= threshold) {
                                    blackMatrix.set(xOffset + xx, yOffset + yy);
                                }
                            }
                        }
                    }
                }
                binarizer.d = blackMatrix;
            }
        }
        this.secondary = blackMatrix;
        return blackMatrix;
    }

    /**
     * The first call fetches the clipboard service from primary's Context and caches it in
     * secondary. A null service throws NullPointerException through getClass and is not cached.
     */
    public ClipboardManager getClipboardManager() {
        ClipboardManager manager;
        if ((ClipboardManager) this.secondary == null) {
            Object systemService = ((Context) this.primary).getSystemService("clipboard");
            systemService.getClass();
            manager = (ClipboardManager) systemService;
            this.secondary = manager;
        } else {
            manager = (ClipboardManager) this.secondary;
        }

        return manager;
    }

    /**
     * Applies the edits in order to secondary's buffer, then builds a TextFieldValue from the
     * buffer text, its b to c selection and its composition, and stores it in primary. If an edit
     * throws, edits before it stay applied.
     */
    public TextFieldValue applyEdits(List editList) {
        TextRange keptSelection = null;
        n90 edit = null;
        try {
            int size = editList.size();
            for (int i = 0; i < size; i++) {
                edit = (n90) editList.get(i);
                edit.a((o90) this.secondary);
            }
        } catch (Exception e) {
            // The error message records buffer length, composition and selection, then the batch
            // through yt.q0 with a w built from the failing edit; the original exception is kept
            // as the cause.
            StringBuilder sb = new StringBuilder();
            int length = ((sk1) ((o90) this.secondary).f).b();
            TextRange composition = ((o90) this.secondary).c();
            o90 failedBuffer = (o90) this.secondary;
            String selection = TextRange.h(TextRangeUtils.pack(failedBuffer.b, failedBuffer.c));
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + selection + "):").append('\n');
            yt.q0(editList, sb, new w(edit, this), 60);
            throw new RuntimeException(sb.toString(), e);
        }
        o90 buffer = (o90) this.secondary;
        buffer.getClass();

        pc text = new pc(((sk1) buffer.f).toString());
        long selectionRange = TextRangeUtils.pack(((o90) this.secondary).b, ((o90) this.secondary).c);
        TextRange selection = new TextRange(selectionRange);
        // keptSelection is set only when TextRange.g is false for the previous value's b;
        // otherwise the cursor is rebuilt from TextRange.e and TextRange.f of the new range.
        if (!TextRange.g(((TextFieldValue) this.primary).b)) {
            keptSelection = selection;
        }

        long cursor;
        if (keptSelection != null) {
            cursor = keptSelection.a;
        } else {
            cursor = TextRangeUtils.pack(TextRange.e(selectionRange), TextRange.f(selectionRange));
        }

        TextFieldValue value = new TextFieldValue(text, cursor, ((o90) this.secondary).c());
        this.primary = value;
        return value;
    }

    @Override
    public ft0 toInstant() {
        var message = new StringBuilder();
        message.append((String) this.primary);
        message.append(" when parsing an Instant from \"");
        message.append(t71.V((String) this.secondary, 64));
        message.append('"');
        throw new gt0(message.toString());
    }
}
