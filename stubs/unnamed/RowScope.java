// Stand-in for Compose's RowScope (foundation): the receiver of button content.
package unnamed;

public class RowScope {
    public static final RowScope INSTANCE = new RowScope();
}
