/*
 * Checks MultiTypeHolder's image handling. detectImageInfo runs on byte sequences written to
 * temporary files, and importSharedImage copies a content URI served by Robolectric's shadow
 * resolver into a FileStore. The helpers at the bottom build minimal PNG and WebP chunk layouts in
 * which only types, lengths and flag bytes are set. That is enough for detection to tell static,
 * animated and truncated images apart. The import tests check which files remain in
 * store.transfersDir after success, conversion, failure and cancellation.
 */
package unnamed;

import kotlin.Pair;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import com.syterio.app.Item;
import com.syterio.protocol.ProtocolCrypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.function.Supplier;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The image import of the share job: type detection and the copy into the app's file store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiTypeHolderTest {
    private static final Uri URI = Uri.parse("content://media/external/images/media/7");
    /**
     * The 8-byte PNG signature, used as the start of hand-built PNGs and to check converted
     * output.
     */
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private ContentResolver resolver;
    private FileStore store;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        store = new FileStore(app);
    }

    @Test
    public void detectsJpegPngAndStaticWebpFromTheirBytes() throws Exception {
        assertEquals("image/jpeg", detect(encoded(Bitmap.CompressFormat.JPEG)).getFirst());
        Pair png = detect(encoded(Bitmap.CompressFormat.PNG));
        assertEquals("image/png", png.getFirst());
        assertEquals(true, png.getSecond());
        // A VP8X chunk with flags 0 followed by VP8L counts as static WebP.
        assertEquals("image/webp", detect(webp(chunk("VP8X", 0, 10), chunk("VP8L", 0, 5))).getFirst());

        // Octal escapes such as \1 put raw bytes after the GIF89a header. GIF is refused with the
        // supported-formats message.
        IllegalArgumentException gif = assertThrows(IllegalArgumentException.class,
                () -> detect(ascii("GIF89a\1\0\1\0\0\0\0;")));
        assertTrue(gif.getMessage().startsWith("仅支持 JPEG、PNG 和静态 WebP"));
    }

    @Test
    public void refusesAnimatedAndDamagedImages() {
        assertRefused("暂不支持动画图片", concat(PNG_SIGNATURE, pngChunk("IHDR", 13), pngChunk("acTL", 8)));
        // Flag byte 2 in VP8X is enough to be read as animated, with no ANIM chunk present.
        assertRefused("暂不支持动画 WebP", webp(chunk("VP8X", 2, 10)));
        assertRefused("暂不支持动画图片", webp(chunk("VP8X", 0, 10), chunk("ANIM", 0, 6)));
        // The IHDR chunk is 25 bytes (12 plus 13), and cutting it to 20 must be reported as
        // damaged.
        assertRefused("图片文件损坏", concat(PNG_SIGNATURE, Arrays.copyOf(pngChunk("IHDR", 13), 20)));
    }

    @Test
    public void importCopiesThroughAPartFileThenRenamesToThePlainFile() throws Exception {
        byte[] jpeg = encoded(Bitmap.CompressFormat.JPEG);
        // A one-slot array lets the anonymous stream record the transfersDir listing when the
        // source first reports end of stream, while the copy is still under way.
        String[][] atEnd = new String[1][];
        share(() -> new ByteArrayInputStream(jpeg) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                int n = super.read(b, off, len);
                if (n < 0) {
                    atEnd[0] = store.transfersDir.list();
                }
                return n;
            }
        });

        Item item = importImage(EmptyCoroutineContext.INSTANCE);

        // Mid-copy only the .part file exists. Afterwards it has been renamed to .image, with
        // nothing else left.
        assertArrayEquals(new String[]{item.localId + ".part"}, atEnd[0]);
        assertArrayEquals(new String[]{item.localId + ".image"}, store.transfersDir.list());
        assertArrayEquals(jpeg, Files.readAllBytes(store.imageFile(item.localId).toPath()));
        assertEquals("image/jpeg", item.mime);
        // The extension follows the stored type: .jpg here, and .png after the WebP conversion
        // below. The batch fields echo the "batch", 1 and 2 passed by importImage.
        assertEquals("图片.jpg", item.name);
        assertEquals(jpeg.length, item.bytes);
        assertEquals(ProtocolCrypto.INSTANCE.hex(MessageDigest.getInstance("SHA-256").digest(jpeg)), item.sha256);
        assertEquals("batch", item.batchId);
        assertEquals(1, item.batchIndex);
        assertEquals(2, item.batchCount);
        assertFalse(item.converted);
    }

    @Test
    public void importConvertsWebpToPng() throws Exception {
        // A WebP with a VP8L chunk and no VP8X is converted, so the stored file starts with the
        // PNG signature and the item reports image/png.
        byte[] webp = webp(chunk("VP8L", 0, 5));
        share(() -> new ByteArrayInputStream(webp));

        Item item = importImage(EmptyCoroutineContext.INSTANCE);

        assertEquals("image/png", item.mime);
        assertEquals("图片.png", item.name);
        assertTrue(item.converted);
        byte[] plain = Files.readAllBytes(store.imageFile(item.localId).toPath());
        assertArrayEquals(PNG_SIGNATURE, Arrays.copyOf(plain, 8));
        assertArrayEquals(new String[]{item.localId + ".image"}, store.transfersDir.list());
    }

    @Test
    public void aFailedImportLeavesNoFile() {
        byte[] jpeg = encoded(Bitmap.CompressFormat.JPEG);
        // Yields 100 zero bytes, then fails like a dropped connection.
        share(() -> new InputStream() {
            private int left = 100;

            @Override
            public int read() throws IOException {
                if (left == 0) {
                    throw new IOException("connection lost");
                }
                left--;
                return 0;
            }
        });
        // The IOException reaches the caller, and the partial file is gone.
        assertThrows(IOException.class, () -> importImage(EmptyCoroutineContext.INSTANCE));
        assertEquals(0, store.transfersDir.list().length);

        share(() -> new ByteArrayInputStream(jpeg));
        // An already-cancelled Job as the context stops the import with CancellationException,
        // again leaving no file.
        Job cancelled = JobKt.Job(null);
        cancelled.cancel(new CancellationException());
        assertThrows(CancellationException.class, () -> importImage(cancelled));
        assertEquals(0, store.transfersDir.list().length);

        // Content that detection refuses also leaves nothing behind.
        share(() -> new ByteArrayInputStream(concat(PNG_SIGNATURE, pngChunk("IHDR", 13), pngChunk("acTL", 8))));
        assertThrows(IllegalArgumentException.class, () -> importImage(EmptyCoroutineContext.INSTANCE));
        assertEquals(0, store.transfersDir.list().length);
    }

    private Item importImage(CoroutineContext context) {
        // Imports URI as item 1 of a batch of 2 with id "batch", under the given coroutine
        // context.
        return new MultiTypeHolder(resolver, store).importSharedImage(URI, "batch", 1, 2, false, context);
    }

    private void share(Supplier<InputStream> content) {
        shadowOf(resolver).registerInputStreamSupplier(URI, content);
    }

    private Pair detect(byte[] bytes) throws IOException {
        // detectImageInfo works on a file, so the bytes are first written to a temporary .part
        // file.
        File file = File.createTempFile("image", ".part");
        Files.write(file.toPath(), bytes);
        return MultiTypeHolder.detectImageInfo(file);
    }

    private void assertRefused(String message, byte[] bytes) {
        assertEquals(message, assertThrows(IllegalArgumentException.class, () -> detect(bytes)).getMessage());
    }

    /**
     * A 3x2 bitmap compressed at quality 90 gives real encoder output for the chosen format.
     */
    private static byte[] encoded(Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        return out.toByteArray();
    }

    /** A PNG chunk of zero bytes: big-endian length, type, data, CRC. */
    private static byte[] pngChunk(String type, int length) {
        // Only byte 3, the low byte of the big-endian length, is set, so lengths stay under 256,
        // and the data and CRC stay zero. pngChunk("IHDR", 13) gives 25 bytes: 0, 0, 0, 13, then
        // "IHDR", then 17 zeros.
        byte[] chunk = new byte[12 + length];
        chunk[3] = (byte) length;
        System.arraycopy(ascii(type), 0, chunk, 4, 4);
        return chunk;
    }

    /** A WebP chunk: type, little-endian length, data whose first byte is flags. */
    private static byte[] chunk(String type, int flags, int length) {
        // Chunk data is padded to an even size: a length of 5 gives 8 + 5 + 1 = 14 bytes, with the
        // length's low byte at index 4.
        byte[] chunk = new byte[8 + length + length % 2];
        System.arraycopy(ascii(type), 0, chunk, 0, 4);
        chunk[4] = (byte) length;
        chunk[8] = (byte) flags;
        return chunk;
    }

    private static byte[] webp(byte[]... chunks) {
        byte[] body = concat(chunks);
        byte[] header = ascii("RIFF____WEBP");
        // Puts the body length plus 4, counting the WEBP tag, into the first byte of the RIFF size
        // field. One VP8L chunk of length 5 gives 14 + 4 = 18.
        header[4] = (byte) (body.length + 4);
        return concat(header, body);
    }

    private static byte[] ascii(String text) {
        // ISO-8859-1 turns each character into exactly one byte, so chunk tags stay four bytes
        // long.
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }
}
