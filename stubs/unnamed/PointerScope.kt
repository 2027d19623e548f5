// Stand-in for Compose's AwaitPointerEventScope (compile-only; no job runs through it).
package unnamed

interface PointerScope {
    suspend fun awaitDown(): PointerChange
    suspend fun awaitEvent(pass: EventPass): PointerEvent
    suspend fun awaitPress(): PointerChange
    suspend fun awaitUpOrCancel(pass: EventPass): PointerChange?
    fun eventMatches(event: PointerEvent): Boolean
}
