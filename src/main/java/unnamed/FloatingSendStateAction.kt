/*
 * Implements one Collector whose reaction to each value is picked by kind, with target cast to a
 * different type per kind. Kind 2 turns a SettingsState into a StatusUpdate carrying a status
 * message and forwards it to another collector. Kind 1 applies a StatusUpdate to
 * FloatingSendService, updating the shared status text, bubble, drag-handle indicator,
 * notification and toast. Kind 0 starts stylus handwriting on a view, and any other kind pushes a
 * numeric progress into a ProgressHolder.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.NotificationManager
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import com.syterio.app.FloatingSendService

class FloatingSendStateAction(
    val kind: Int,
    val target: Any,
) : Collector {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val holder = target as MultiTypeHolder
                // Stylus handwriting is only requested on API 34 and later; older devices do
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    holder.inputMethodManager.startStylusHandwriting(holder.primary as View)
                }
            }
            1 -> {
                val update = value as StatusUpdate
                val service = target as FloatingSendService
                val shouldStop = update.shouldStop
                val interacting = update.interacting
                val text = update.text
                val progress = update.progress
                if (shouldStop) {
                    // A stop update ends the service and skips every other step.
                    service.stopSelf()
                } else {
                    // Every update replaces the stored text.
                    FloatingSendService.statusText.value = text
                    // The previous flag is kept so that success, failure and idle feedback fire
                    // only when an interaction has just ended.
                    val wasInteracting = service.isInteracting
                    service.isInteracting = interacting

                    // Interacting takes priority over every outcome branch. Success phrases are
                    // checked before the seven failure substrings, so a text holding both shows
                    // success.
                    if (interacting) {
                        service.revealBubble()
                        service.dragHandle?.setState(IndicatorState.Busy, progress)
                    } else if (wasInteracting &&
                        (text.endsWith("电脑已收到") || text.contains("已送达"))
                    ) {
                        service.dragHandle?.setState(IndicatorState.Success, null)
                        service.bubbleView?.let { v ->
                            v.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                            v.animate().scaleX(1.12f).scaleY(1.12f).setDuration(120)
                                .withEndAction(IndexedRunnable(22, v)).start()
                        }
                    } else if (wasInteracting &&
                        listOf("失败", "无法", "请先", "超时", "错误", "暂停", "过期").any { it in text }
                    ) {
                        service.dragHandle?.setState(IndicatorState.Failure, null)
                        service.bubbleView?.let { v ->
                            v.performHapticFeedback(HapticFeedbackConstants.REJECT)
                            val anim = ValueAnimator.ofFloat(0f, 1f).apply {
                                duration = 420
                                addUpdateListener(FailureAnimationListener(v, service))
                            }
                            anim.start()
                        }
                    } else if (wasInteracting) {
                        service.dragHandle?.setState(IndicatorState.Idle, null)
                    }

                    service.refreshBubbleAppearance()
                    service.scheduleAutoHide()

                    val nm = service.getSystemService(NotificationManager::class.java)
                    // Posting with the fixed id 20 replaces the previous notification instead of
                    // adding one per update.
                    nm?.notify(20, service.buildNotification(text))

                    // Only show a toast when idle and a hint is currently set
                    if (!interacting && service.pairingViewModel().state.value.message != null) {
                        // The toast shows this update's text, but the gate reads the pairing view
                        // model's message, not the update.
                        val toast = Toast.makeText(service, text, Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            }
            2 -> {
                val downstream = target as Collector
                val state = value as SettingsState
                val connected = state.loaded
                val progress = state.uploadProgress
                val transferring = state.syncing
                val awaitingDevice = connected && state.appState.pair == null
                // While not transferring, the state's message is used, or a default prompt when it
                // is null.
                val message = if (!transferring) {
                    state.message ?: "点悬浮球选择要发送的内容"
                } else {
                    // Example: progress 0.47 gives 4.7, which is truncated to 4, and 40 is then
                    // passed for formatting.
                    if (progress != null) {
                        // Progress is rounded down to whole tens of percent
                        HashUtils.formatProgress((progress * 10f).toInt() * 10, "正在上传 ", "%")
                    } else {
                        "正在处理传输，请稍候…"
                    }
                }
                // Progress is forwarded only while transferring; otherwise it is null.
                val update = StatusUpdate(awaitingDevice, transferring, message, if (!transferring) null else progress)
                downstream.emit(update)
            }
            else -> {
                // The value must be a Number; it is converted to Float before the update.
                val progress = (value as Number).toFloat()
                (target as ProgressHolder).progressState.update(progress)
            }
        }
    }
}
