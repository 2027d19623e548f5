// Stand-in for a Compose owner type (ui); I0 is the LayoutNode factory.
package unnamed;

public class hz0 {
    public static final iw0 I0 = NodeFactories.LAYOUT_NODE;
}
