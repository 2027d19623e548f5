// Stand-in for Compose's RowScope (foundation): the receiver of button content.
package unnamed;

public class ActionButtonState {
    public static final ActionButtonState INSTANCE = new ActionButtonState();
}
