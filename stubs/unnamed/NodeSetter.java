// Stand-in for a Compose node setter (ui: ComposeUiNode.Set*).
package unnamed;

public class NodeSetter {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }
}
