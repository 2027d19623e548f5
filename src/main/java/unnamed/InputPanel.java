/*
 * Builds the card once in the constructor, adds it as a focusable overlay window in show() and
 * removes it in dismiss(). A successful show registers the panel as the service's inputView,
 * refreshes the bubble and cancels its pending auto-hide. Keyboard requests are posted to the
 * field when the panel opens and again each time its window gains focus.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syterio.app.FloatingSendService;

/**
 * The overlay's text panel: a focusable window with a multi-line field and 发送/取消. 发送 hands the
 * text to the model's "send text" and closes the panel; 取消, the back key and a bubble tap close it.
 * The keyboard is asked for (DispatchRunnable kind 24) once the field has window focus.
 */
public final class InputPanel {
    public final FloatingSendService service;
    public final EditText view;
    public final InputMethodManager inputMethodManager;
    public final LinearLayout root;
    /**
     * Cleared first in dismiss, so a keyboard request still queued when the panel closes runs with
     * it false.
     */
    public boolean pendingShow;

    public InputPanel(FloatingSendService service) {
        this.service = service;
        this.inputMethodManager = (InputMethodManager) service.getSystemService(Context.INPUT_METHOD_SERVICE);
        int padding = service.dp(12);
        LinearLayout root = new LinearLayout(service);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(-1);
        background.setCornerRadius((float) service.dp(18));
        background.setStroke(service.dp(1), -1579022);
        root.setBackground(background);
        root.setElevation((float) service.dp(10));
        EditText editText = new EditText(service);
        editText.setHint("输入要发送的文字或链接");
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setMinLines(3);
        editText.setMaxLines(8);
        editText.setGravity(Gravity.TOP | Gravity.START);
        // Only the back key's release closes the panel and is consumed. Every other key, including
        // the back press itself, returns false so the field handles typing as usual.
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                service.dismissInputPanel();
                return true;
            }
            return false;
        });
        // Fires on each gain of window focus, not only the first, so every regain posts another
        // keyboard request.
        editText.getViewTreeObserver().addOnWindowFocusChangeListener(hasFocus -> {
            if (hasFocus) {
                editText.post(new DispatchRunnable(24, this));
            }
        });
        root.addView(editText, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout buttons = new LinearLayout(service);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(service);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> service.dismissInputPanel());
        Button send = new Button(service);
        send.setText("发送");
        // The text is read at click time and passed on as is, even when empty, before the panel
        // closes.
        send.setOnClickListener(v -> {
            service.pairingViewModel().sendText(editText.getText().toString());
            service.dismissInputPanel();
        });
        buttons.addView(cancel);
        buttons.addView(send);
        root.addView(buttons, new LinearLayout.LayoutParams(-1, -2));
        this.view = editText;
        this.root = root;
    }

    /** Adds the panel's window; a failed add leaves the panel closed. */
    public void show() {
        FloatingSendService service = this.service;
        // Flags are 0, so the window is focusable and can take keyboard input.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -2,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, -3);
        params.gravity = Gravity.CENTER;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        try {
            service.windowManager().addView(root, params);
        } catch (Throwable e) {
            return;
        }
        service.inputView = this;
        service.refreshBubbleAppearance();
        service.mainHandler.removeCallbacks(service.autoHideTask);
        view.requestFocus();
        pendingShow = true;
        view.post(new DispatchRunnable(24, this));
    }

    public void dismiss() {
        pendingShow = false;
        // Runs before removeView, while the field is still attached and has a window token to hide
        // the keyboard for.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        try {
            // A failed removal, such as for a panel whose window was never added, is ignored.
            service.windowManager().removeView(root);
        } catch (Throwable ignored) {
        }
    }
}
