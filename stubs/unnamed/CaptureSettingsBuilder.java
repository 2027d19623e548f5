// Stand-in for CameraX's CaptureConfig.Builder (compile-only; no job runs through it).
package unnamed;

import java.util.Collection;

public class CaptureSettingsBuilder {
    public MutableOptionSet options;
    public int templateType;

    public void addCallbacks(Collection callbacks) {
    }

    public void addCallback(CaptureCallbackWrapper callback) {
    }

    public void addOptions(OptionSet options) {
    }
}
