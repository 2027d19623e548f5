/*
 * Draws the inbox section through the composer: a header row, then either the empty placeholder or
 * one keyed row per received file. Each row shows the file's name and formatted size. Save and
 * delete go through IncomingFileTask on the view model.
 */
package unnamed

import android.view.Gravity
import com.syterio.app.IncomingFile
import com.syterio.app.Paired

/** Screen sections the recovered lambdas call back into. */
object PairingScreens {
    /**
     * Binary units with one decimal, so 1536 gives 1.5 KB and 5242880 gives 5.0 MB. String.format
     * uses the default locale, so the decimal mark can be a comma.
     */
    private fun size(bytes: Long): String = when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> String.format("%.1f KB", bytes / 1024.0)
        else -> String.format("%.1f MB", bytes / 1048576.0)
    }

    /**
     * The inbox: the receive button (PairedDeviceContent), then the received files with save and
     * delete (IncomingFileTask kinds 1 and 2), or the empty state.
     */
    @JvmStatic
    fun pairedDeviceContent(vm: PairingViewModel, ui: SettingsState, paired: Paired?, composer: Composer, changed: Int) {
        val c = composer
        val type = c.consume(LocalTypography.Current) as Typography
        Layouts.column(c, Modifiers.fillMaxWidth(null, 1f), 8f, Gravity.START) {
            Layouts.row(c, Modifiers.fillMaxWidth(null, 1f), 8f) {
                IconKt.icon(IconLibrary.inboxIcon, null, null, 0L, c, 0, 8)
                // The weighted spacer takes the free width and pushes the receive button to the
                // row's end.
                Spacer.spacer(c, Modifiers.weight(null, 1f))
                ComposableLambdas.composableLambda(-1391806212, PairedDeviceContent(ui, vm, paired), c).invoke(c, 0)
            }
            val inbox = ui.appState.inbox
            // Different group keys, 80 for empty and 81 for the list, keep the two branches'
            // content apart.
            c.startReplaceGroup(if (inbox.isEmpty()) 80 else 81)
            if (inbox.isEmpty()) {
                ComposableLambdas.emptyInbox.invoke(LazyItemScope(), c, 0)
            } else {
                for (file in inbox) {
                    // Keyed by file id, so each row keeps its state when files before it are
                    // removed.
                    c.key(file.id) { InboxRow(c, vm, file, type) }
                }
            }
            c.end(false)
        }
    }

    private fun InboxRow(c: Composer, vm: PairingViewModel, file: IncomingFile, type: Typography) {
        Layouts.row(c, Modifiers.fillMaxWidth(null, 1f), 8f) {
            Layouts.column(c, Modifiers.weight(null, 1f), 2f, Gravity.START) {
                Buttons.text(file.name, null, 0L, 0f, type.bodyMedium, c)
                Buttons.text(size(file.bytes), null, AppColors.SECONDARY_TEXT, 0f, type.bodySmall, c)
            }
            Buttons.textButton({
                IncomingFileTask(SingleArgCallback<IncomingFile, Unit> { vm.saveIncoming(it) }, file, 1).execute()
            }, null, true, 0L, ComposableLambdas.saveButtonContent, c)
            Layouts.box(c, Modifiers.padding(Modifiers.clickable(null, true) { IncomingFileTask(vm, file, 2).execute() }, 8f), Gravity.CENTER) {
                IconKt.icon(IconLibrary.trashIcon, "删除", null, Tokens.dangerColor, c, 0, 0)
            }
        }
    }
}
