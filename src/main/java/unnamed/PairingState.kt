package unnamed

/**
 * Two classes the shrinker merged under one name: the view model's state
 * as DesktopSender reads it (SettingsState extends this class), and the status strip that
 * LambdaDispatch case 3 draws in [color].
 */
open class PairingState @JvmOverloads constructor(@JvmField val color: Long = 0L) {
    companion object {
        /** DesktopSender's positional copy: only the message changes, the mask keeps the rest. */
        @JvmStatic
        fun copyWith(
            state: PairingState, appState: Any?, loaded: Boolean, phrase: Any?, progress: Any?, remotePair: Any?,
            desktopOnline: Any?, message: String?, mask: Int,
        ): SettingsState = (state as SettingsState).copy(message = message)
    }
}
