// Stand-in for Compose UI's ContentCaptureEventType (compile-only; no job runs through it).
package unnamed;

public enum ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
