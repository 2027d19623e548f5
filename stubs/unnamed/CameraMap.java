// Stand-in for camera-core's map of cameras in the CameraRepository (compile-only; no job runs through it).
package unnamed;

import java.util.HashMap;

public class CameraMap extends HashMap<Object, Object> {
}
