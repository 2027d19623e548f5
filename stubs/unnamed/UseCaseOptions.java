// Stand-in for CameraX's UseCaseConfig (Config.retrieveOption) under renamed members (compile-only; no job runs through it).
package unnamed;

public interface UseCaseOptions {
    Object retrieve(Object key, Object defaultValue);
}
