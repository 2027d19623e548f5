// Stand-in for CameraX camera2's Camera2ImplConfig option keys (compile-only; no job runs through it).
package unnamed;

public class CameraOptionKeys {
    public static final OptionKey TEMPLATE_TYPE = null;
    public static final OptionKey SESSION_CAPTURE_CALLBACK = null;
}
