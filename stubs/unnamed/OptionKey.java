// Stand-in for CameraX's Config.Option (compile-only; no job runs through it).
package unnamed;

public interface OptionKey {
}
