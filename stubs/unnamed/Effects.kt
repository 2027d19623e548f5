// Stand-in for Compose's effects (runtime): LaunchedEffect, rememberCoroutineScope, remember and
// collectAsState, over the positional slots of the Composer.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow

object Effects {
    private const val KEY_EFFECT = 0x7e0301
    private const val KEY_COLLECT = 0x7e0302

    /** LaunchedEffect(key) { block }: launched when remembered, cancelled and relaunched when key changes. */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) {
        composer.startGroup(KEY_EFFECT, null)
        val changed = composer.changed(key)
        val effect = composer.rememberedValue()
        if (changed || effect === Composer.EMPTY) {
            @Suppress("UNCHECKED_CAST")
            composer.updateRememberedValue(LaunchedEffectImpl(composer.applyCoroutineContext, block as kotlin.Function2<Any?, Any?, Any?>))
        }
        composer.endGroup()
    }

    /** remember { calculation() }: the stored value, computed on the first pass. */
    @JvmStatic
    fun <T> remember(composer: Composer, calculation: () -> T): T {
        var value = composer.rememberedValue()
        if (value === Composer.EMPTY) {
            value = calculation()
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private class ScopeHolder(val scope: CoroutineScope) : RememberObserver {
        override fun onRemembered() {}
        override fun onForgotten() = scope.cancel()
    }

    /** rememberCoroutineScope(): a main-thread scope cancelled when it leaves the composition. */
    @JvmStatic
    fun rememberCoroutineScope(composer: Composer): CoroutineScope =
        remember(composer) { ScopeHolder(CoroutineScope(composer.applyCoroutineContext.context + SupervisorJob())) }.scope

    /** StateFlow.collectAsState(): a state holding the flow's latest value. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): MutableState {
        composer.startGroup(KEY_COLLECT, null)
        val state = remember(composer) { SnapshotState(flow.value) }
        launchedEffect(composer, flow) { flow.collect { state.value = it } }
        composer.endGroup()
        return state
    }
}
