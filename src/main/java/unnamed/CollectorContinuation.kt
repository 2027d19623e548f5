/*
 * Pointer-input helpers that run inside a PointerScope. trackPressedPointer writes the id and
 * position of a pressed pointer into a PointerTracker until no pointer is down. detectPress
 * reports one press position and consumes its down and up. observeEvents forwards each
 * Initial-pass event to a PressListener and never returns.
 */
package unnamed

import kotlin.Unit

internal suspend fun PointerScope.trackPressedPointer(tracker: PointerTracker) {
    val down = awaitDown()
    tracker.pointerId = down.id
    tracker.position = down.position
    while (true) {
        val event = awaitEvent(EventPass.Main)
        val pressed = event.changes.filter { it.pressed }
        // Stays with the tracked pointer while it is pressed; otherwise it switches to another
        // pressed pointer, so lifting one finger keeps tracking alive.
        val current = pressed.firstOrNull { it.id == tracker.pointerId } ?: pressed.elementOrNull()
        if (current != null) {
            tracker.pointerId = current.id
            tracker.position = current.position
        }
        // No pointer is down any more: forget the tracked one.
        if (pressed.isEmpty()) {
            tracker.pointerId = -1L
            return
        }
    }
}

internal suspend fun PointerScope.detectPress(onPress: (Position) -> Unit) {
    val down = awaitPress()
    down.consume()
    onPress(down.position)
    // The safe call skips consuming when no up change comes back.
    awaitUpOrCancel(EventPass.Main)?.consume()
}

internal suspend fun PointerScope.observeEvents(listener: PressListener): Nothing {
    while (true) {
        val event = awaitEvent(EventPass.Initial)
        // onChanged gets true when eventMatches rejects the event.
        listener.onChanged(!eventMatches(event))
    }
}
