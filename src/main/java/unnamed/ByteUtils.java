package unnamed;

/**
 * The id helpers under the name ShareImagesCoroutine and ProtocolHttpClient use; each hands on to
 * IdGenerator. The class stays open because TouchTracker extends it.
 */
public class ByteUtils {
    public static String newId() {
        return IdGenerator.newId();
    }

    public static String normalizeBase(String url) {
        return IdGenerator.normalizeUrl(url);
    }

    public static void checkId(String id) {
        IdGenerator.requireValidId(id);
    }
}
