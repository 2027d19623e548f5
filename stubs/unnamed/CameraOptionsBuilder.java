// Stand-in for CameraX camera2's Camera2ImplConfig.Builder (compile-only; no job runs through it).
package unnamed;

public class CameraOptionsBuilder {
    public static CameraOptionsBuilder from(UseCaseOptions configuration) {
        return null;
    }

    public OptionSet build() {
        return null;
    }
}
