// Stand-in for Compose's column measure policy (foundation) under its obfuscated name.
package unnamed;

public class tu extends LayoutPolicy {
    public tu(int mode, int alignment, float spacingDp) {
        super(mode, alignment, spacingDp);
    }
}
