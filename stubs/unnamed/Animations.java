// Stand-in for Compose animation-core's AnimationState factory (compile-only; no job runs through it).
package unnamed;

public class Animations {
    public static Object create(float initialValue) {
        return null;
    }
}
