// Stand-in for androidx.activity's PickVisualMediaRequest(PickVisualMedia.ImageOnly) (an AAR-only
// library): the photo picker's input, here the MIME type it filters on.
package unnamed;

public final class MediaPickRequests {
    private MediaPickRequests() {
    }

    public static Object create() {
        return "image/*";
    }
}
