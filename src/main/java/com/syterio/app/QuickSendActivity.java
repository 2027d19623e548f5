/*
 * Short-lived activity that opens a media picker or a document picker when first created,
 * depending on the intent action; any other action finishes it at once. Picker results go to
 * ResultCallback objects bound to this activity. These are set up together with their launchers in
 * the constructor, before onCreate runs. canQuickSend reads the pairing view model's state and
 * FloatingSendService.running, and shows a toast when quick send is not possible.
 */
package com.syterio.app;

import android.os.Bundle;
import android.widget.Toast;

import unnamed.ActivityResultLauncher;
import unnamed.ComponentActivity;
import unnamed.LazyValue;
import unnamed.MediaPickRequests;
import unnamed.Objects2;
import unnamed.PairingViewModel;
import unnamed.QuickSendCompanion;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.SettingsState;
import unnamed.ViewModelInitializer;

public final class QuickSendActivity extends ComponentActivity {
    public static final QuickSendCompanion Companion = new QuickSendCompanion();

    /**
     * The view model is obtained through ViewModelInitializer the first time getValue is called.
     */
    public final LazyValue viewModel = new LazyValue(new ViewModelInitializer(28, this));

    public final ActivityResultLauncher pickMediaLauncher;

    public final ActivityResultLauncher pickDocumentLauncher;

    public QuickSendActivity() {
        ResultContract mediaContract = new ResultContract(2);
        this.pickMediaLauncher = h(new ResultCallback(this, 0), mediaContract);
        ResultContract documentContract = new ResultContract(1);
        this.pickDocumentLauncher = h(new ResultCallback(this, 1), documentContract);
    }

    // True when floating send is on, a desktop is paired, nothing is in progress and the service runs.
    public final boolean canQuickSend() {
        SettingsState settingsState = (SettingsState) ((PairingViewModel) this.viewModel.getValue()).state.getValue();
        // All four conditions must hold: state loaded, a non-null pair, not syncing, and the
        // service running. Otherwise a long toast asks the user to keep floating send on and wait
        // for the current operation.
        if (settingsState.loaded && settingsState.appState.pair != null && !settingsState.syncing) {
            if ((Boolean) FloatingSendService.running.getValue()) {
                return true;
            }
        }
        Toast.makeText(this, "请保持悬浮发送开启，并等待当前操作完成", 1).show();
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE: keep the window out of screenshots and recents.
        getWindow().addFlags(8192);
        if (Objects2.areEqual(getIntent().getAction(), "com.syterio.app.QUICK_PICK")) {
            // Launches only on a fresh start; after recreation the bundle is non-null, and the
            // picker already shown is not opened again.
            if (bundle == null) {
                try {
                    this.pickMediaLauncher.launch(MediaPickRequests.create());
                    return;
                } catch (RuntimeException e) {
                    Toast.makeText(this, "无法打开相册，请从相册分享图片", 1).show();
                    finish();
                    return;
                }
            }
            // A recreated instance stays open and waits for the pending picker result.
            return;
        }
        if (!Objects2.areEqual(getIntent().getAction(), "com.syterio.app.QUICK_PICK_DOCUMENT")) {
            finish();
            return;
        }
        if (bundle == null) {
            try {
                this.pickDocumentLauncher.launch(new String[]{"*/*"});
            } catch (RuntimeException e) {
                Toast.makeText(this, "无法打开文件选择器", 1).show();
                finish();
            }
        }
    }
}
