// Stand-in for a Compose internal that holds a float progress state, as FloatingSendStateAction's
// library branch updates it (compile-only; no job runs through it).
package unnamed;

public class ProgressHolder {
    public ProgressState progressState;

    public static class ProgressState {
        public void update(float value) {
        }
    }
}
