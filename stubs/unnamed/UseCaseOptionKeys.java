// Stand-in for CameraX's UseCaseConfig option keys (compile-only; no job runs through it).
package unnamed;

public class UseCaseOptionKeys {
    public static final OptionKey DEFAULT_CAPTURE_SETTINGS = null;
}
