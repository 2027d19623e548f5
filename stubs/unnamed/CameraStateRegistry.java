// Stand-in for CameraX's CameraStateRegistry (b lock, e registrations) (compile-only; no job runs through it).
package unnamed;

import java.util.Map;

public class CameraStateRegistry {
    public Object b;
    public Map e;
}
