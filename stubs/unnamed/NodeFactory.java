// Stand-in for Compose's node factory type (ui).
package unnamed;

public class NodeFactory {
}
