// Stand-in for a Compose node setter (ui: ComposeUiNode.Set*) under its obfuscated name.
package unnamed;

public class eb {
    public final int kind;

    public eb(int kind) {
        this.kind = kind;
    }
}
