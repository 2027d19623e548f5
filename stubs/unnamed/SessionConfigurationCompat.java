// Stand-in for CameraX's SessionConfigurationCompat (a its implementation, a(list) the
// OutputConfigurations) (compile-only; no job runs through it).
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import java.util.List;

public class SessionConfigurationCompat {
    public Impl a;

    public static List<OutputConfiguration> a(List outputs) {
        return null;
    }

    public interface Impl {
        int b();

        Object c();

        List d();

        ns0 e();

        Object f();
    }
}
