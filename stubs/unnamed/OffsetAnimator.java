// Stand-in for Compose's animateBy scroll receiver; compile-only, no job runs through it.
package unnamed;

public class OffsetAnimator {
    public Object animateBy(float amount) {
        return null;
    }
}
