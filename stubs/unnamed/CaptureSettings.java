// Stand-in for CameraX's CaptureConfig (compile-only; no job runs through it).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CaptureSettings {
    public static final OptionKey SHARED_OPTION_KEY = null;
    public final OptionSet options;
    public final int templateType;
    public final List callbacks;

    /**
     * Unlike CameraX, this drops the surfaces, repeating flag, tags and result.
     */
    public CaptureSettings(ArrayList surfaces, OptionSet options, int templateType, ArrayList callbacks,
            boolean useRepeatingSurface, TagSet tags, Object cameraCaptureResult) {
        this.options = options;
        this.templateType = templateType;
        this.callbacks = callbacks;
    }
}
