package app.remote

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Press handling for a remote button: fires once on touch down and, when [repeat] is set,
 * keeps firing while the finger stays down (first repeat after 450 ms, then every 110 ms).
 */
class HeartbeatSender(
    private val haptic: HapticFeedback,
    private val onPress: () -> Unit,
    private val repeat: Boolean
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        awaitFirstDown()
        haptic.performHapticFeedback(HapticFeedbackType(9))
        onPress()
        if (repeat) {
            // The first repeat comes 450 ms after the initial press. After that, each repeat is
            // scheduled 110 ms after the previous one.
            var nextRepeat = System.currentTimeMillis() + 450
            var pressed = true
            while (pressed) {
                // Poll in short slices so repeats fire even when no pointer event arrives.
                val event = withTimeoutOrNull(40L) { awaitPointerEvent() }
                // The deadline is checked after every event as well as on a timeout, so a steady
                // stream of move events from a finger that stays down keeps the repeats coming.
                if (event != null) {
                    pressed = event.changes.any { it.pressed }
                }
                if (pressed && System.currentTimeMillis() >= nextRepeat) {
                    onPress()
                    nextRepeat = System.currentTimeMillis() + 110
                }
            }
            // Return so the wait-for-release loop below runs only when repeat is off.
            return
        }
        // Without repeat, wait until every finger lifts so that one held press fires only once.
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
        } while (event.changes.any { it.pressed })
    }
}
