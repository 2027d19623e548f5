/*
 * Fills a capture-settings builder from use-case options. Template type, callbacks and options
 * come from a default capture-settings entry when one exists. An explicit template-type option
 * overrides that template. The session capture callback is wrapped and added, and camera options
 * built from the same configuration are added last. A shared instance is exposed as a singleton.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CaptureRequestConfigurer {
    public static final CaptureRequestConfigurer instance = new CaptureRequestConfigurer();
    
    public void configure(UseCaseOptions configuration, CaptureSettingsBuilder sessionBuilder) {
        // Null when the configuration carries no default capture settings; the else branch below
        // then falls back to template -1 and empty options.
        CaptureSettings tag = (CaptureSettings)configuration.retrieve(UseCaseOptionKeys.DEFAULT_CAPTURE_SETTINGS, null);
        OptionSet emptyOptions = OptionSet.EMPTY;
        OptionKey sharedKey = CaptureSettings.SHARED_OPTION_KEY;
        HashSet surfaces = new HashSet<>();
        MutableOptionSet mutableOptions = MutableOptionSet.create();
        ArrayList callbacks = new ArrayList<>();
        TagSet tags = TagStore.create();
        ArrayList surfaceList = new ArrayList<>(surfaces);
        OptionSet optionsCopy = OptionSet.copyOf(mutableOptions);
        ArrayList callbackList = new ArrayList<>(callbacks);
        TagSet noTags = TagSet.EMPTY;
        ArrayMap tagCopy = new ArrayMap<>();
        ArrayMap tagEntries = tags.entries;
        for (String key : (Set<String>) tagEntries.keySet()) {
            tagCopy.put(key, tagEntries.get(key));
        }
        TagSet copiedTags = new TagSet(tagCopy);
        // An empty capture configuration is built here and discarded.
        new CaptureSettings(surfaceList, optionsCopy, -1, callbackList, false, copiedTags, null);
        OptionSet implementationOptions;
        int n;
        if (tag != null) {
            n = tag.templateType;
            sessionBuilder.addCallbacks(tag.callbacks);
            implementationOptions = tag.options;
        } else {
            n = -1;
            implementationOptions = emptyOptions;
        }
        // Replaces rather than merges any options already on the builder; the camera options are
        // added afterward.
        sessionBuilder.options = MutableOptionSet.from(implementationOptions);
        Object templateKey = CameraOptionKeys.TEMPLATE_TYPE;
        // An explicit template-type option wins; otherwise the default settings' template is used,
        // or -1 when there are none.
        Integer n2 = (Integer)configuration.retrieve(CameraOptionKeys.TEMPLATE_TYPE, n);
        sessionBuilder.templateType = n2;
        NoOpCaptureCallback emptyCallback = new NoOpCaptureCallback();
        // Falls back to a no-op callback so a wrapper is always added, even when no session
        // capture callback is configured.
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback)configuration.retrieve(CameraOptionKeys.SESSION_CAPTURE_CALLBACK, emptyCallback);
        CaptureCallbackWrapper wrapper = new CaptureCallbackWrapper(captureCallback);
        sessionBuilder.addCallback(wrapper);
        CameraOptionsBuilder optionsBuilder = CameraOptionsBuilder.from(configuration);
        sessionBuilder.addOptions(optionsBuilder.build());
    }
}
