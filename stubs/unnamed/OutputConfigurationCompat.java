// Stand-in for CameraX's OutputConfigurationCompat (a its implementation) (compile-only; no job runs through it).
package unnamed;

public class OutputConfigurationCompat {
    public Impl a;

    public interface Impl {
        Object a();

        String b();
    }
}
