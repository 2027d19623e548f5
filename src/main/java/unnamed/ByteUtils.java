package unnamed;

/**
 * The id helpers under the name ShareImagesCoroutine and ProtocolHttpClient use; each hands on to
 * IdGenerator. The class stays open because TouchTracker extends it.
 */
public class ByteUtils {
    // TouchTracker's part: the state and calls of the Compose scroll logic it extends. Compile-only
    // stand-in members (Compose foundation internals); no job runs through them.
    public VelocityTrackers velocity;
    public TrackerOutput output;
    public ScrollingLogic scrollingLogic;
    public boolean defaultValue;

    public ByteUtils(ScrollingLogic scrollingLogic, TrackerContext context, TrackerOptions options) {
        this.scrollingLogic = scrollingLogic;
    }

    public void execute(TouchTrackerJob job) {
    }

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
