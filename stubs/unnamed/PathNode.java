// Stand-in for Compose's PathNode (ui-graphics vector): one SVG path command with its numbers.
package unnamed;

public final class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float[] args) {
        this.command = command;
        this.args = args;
    }
}
