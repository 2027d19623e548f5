// Stand-in for a Compose internal pair of floats (an easing's control point) (compile-only; no job runs through it).
package unnamed;

public class ek1 {
    public ek1(float x, float y) {
    }
}
