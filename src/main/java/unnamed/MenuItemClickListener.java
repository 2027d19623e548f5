package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.syterio.app.FloatingSendService;

/** A menu row: closes the menu (animated or at once) and then runs the row's action. */
public final class MenuItemClickListener implements View.OnClickListener {
    public final LinearLayout row;
    public final FloatingSendService service;
    public final boolean animateDismiss;
    public final Action action;

    public MenuItemClickListener(LinearLayout row, FloatingSendService service, boolean animateDismiss, Action action) {
        this.row = row;
        this.service = service;
        this.animateDismiss = animateDismiss;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        service.dismissMenu(animateDismiss);
        action.invoke();
    }
}
