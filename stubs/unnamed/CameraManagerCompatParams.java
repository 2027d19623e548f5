// Stand-in for CameraX's CameraManagerCompat parameters (a wrapper map, b handler) (compile-only; no job runs through it).
package unnamed;

import android.os.Handler;
import java.util.Map;

public class CameraManagerCompatParams {
    public Map a;
    public Handler b;
}
