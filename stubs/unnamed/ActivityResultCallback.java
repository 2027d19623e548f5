// Stand-in for androidx.activity.result.ActivityResultCallback (an AAR-only library): receives a
// parsed activity result.
package unnamed;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
