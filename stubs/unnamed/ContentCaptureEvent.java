// Stand-in for Compose UI's ContentCaptureEvent (compile-only; no job runs through it).
package unnamed;

public class ContentCaptureEvent {
    public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, Object structure) {
    }
}
