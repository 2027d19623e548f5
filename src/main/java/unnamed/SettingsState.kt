package unnamed

import com.syterio.app.AppState
import kotlinx.serialization.json.JsonObject

/**
 * What PairingViewModel publishes: the saved state, whether it has loaded, whether a job runs, the
 * message shown, the pairing phrase, upload progress (0..1), the relay's view of the pair and
 * whether the desktop was last seen online. Java reads the fields directly.
 */
data class SettingsState(
    @JvmField val appState: AppState,
    @JvmField val loaded: Boolean,
    @JvmField val syncing: Boolean,
    @JvmField val message: String?,
    @JvmField val verificationPhrase: String?,
    @JvmField val uploadProgress: Float?,
    @JvmField val remotePair: JsonObject?,
    @JvmField val desktopOnline: Boolean?,
) : PairingState() {
    /** The loaded state with its message (CleanupCoroutine's load). */
    fun withLoaded(appState: AppState, message: String?): SettingsState =
        copy(appState = appState, loaded = true, message = message)

    fun withMessage(message: String?): SettingsState = copy(message = message)

    companion object {
        const val `$stable` = 0
    }
}
