package unnamed

import android.net.Uri
import com.syterio.app.AppState
import com.syterio.app.Item

/** Adds [item] to the saved items (PairingViewModel.applyUpdate). */
open class ItemUpdate(@JvmField val item: Item, @JvmField val kind: Int) : (AppState) -> AppState {
    override fun invoke(state: AppState): AppState = state.copy(items = state.items + item)
}

/** [ItemUpdate] under the name ShareImagesCoroutine uses (PairingViewModel.handleItem). */
class ItemAction(item: Item, kind: Int) : ItemUpdate(item, kind)

/** The message after a batch of shared images was imported. */
class ImagesAction(@JvmField val kind: Int, @JvmField val images: List<Uri>) : (SettingsState) -> SettingsState {
    override fun invoke(state: SettingsState): SettingsState = state.copy(message = "已添加 ${images.size} 张图片")
}

/** The message after a quick send: it ends with "电脑已收到" only when the desktop confirmed every image. */
class ShareSummaryAction(
    @JvmField val ids: Set<String>,
    @JvmField val receivedCount: Int,
    @JvmField val images: List<Uri>,
    @JvmField val kind: Int,
) : (SettingsState) -> SettingsState {
    override fun invoke(state: SettingsState): SettingsState = state.copy(
        message = if (ids.isNotEmpty() && receivedCount == images.size) {
            "已发送 $receivedCount 张，电脑已收到"
        } else {
            "电脑已收到 $receivedCount/${images.size} 张，请打开应用检查传输状态"
        }
    )
}

/** The message showing the transfer state of item [id]. */
class ItemIdAction(@JvmField val id: String, @JvmField val kind: Int) : (SettingsState) -> SettingsState {
    override fun invoke(state: SettingsState): SettingsState = state.copy(
        message = state.appState.items.firstOrNull { it.localId == id }?.state ?: "请打开应用检查传输状态"
    )
}
