// Stand-in for Compose's LayoutNode constructor reference (ui): createNode makes a ComposeLayout.
package unnamed;

public class NodeFactories {
    public static final NodeFactory LAYOUT_NODE = new NodeFactory();
}
