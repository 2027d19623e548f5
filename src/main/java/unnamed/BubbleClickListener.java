package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.syterio.app.FloatingSendService;

/**
 * A tap on the bubble: a docked bubble comes back; otherwise an open text panel or menu closes,
 * and with neither open the menu opens.
 */
public final class BubbleClickListener implements View.OnClickListener {
    public final FrameLayout bubble;
    public final FloatingSendService service;

    public BubbleClickListener(FrameLayout bubble, FloatingSendService service) {
        this.bubble = bubble;
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        FloatingSendService service = this.service;
        if (service.isHeld) {
            service.revealBubble();
            service.scheduleAutoHide();
        } else if (service.inputView != null) {
            service.dismissInputPanel();
        } else if (service.menuView != null) {
            service.dismissMenu(true);
        } else {
            service.showMenu();
        }
    }
}
