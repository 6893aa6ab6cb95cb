/*
 * Reads one pointer gesture from the first down until every finger lifts, turning movement into
 * scroll or move messages on the connection. A gesture that barely moved ends in a click instead.
 * maxFingers, travel and lastTime carry state across the event loop.
 */
package app.remote

import android.os.SystemClock
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Handles one touchpad gesture: two or more fingers scroll, a single finger moves the cursor
 * with speed-dependent acceleration. A gesture that travelled less than 8 units ends in a
 * click: right for a multi-finger tap or a press longer than 550 ms, left otherwise.
 */
class ScrollGestureHandler(
    private val sensitivity: Float,
    private val connection: RemoteConnection,
    private val invertScroll: Boolean,
    private val speedState: State<Float>
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // requireUnconsumed = false lets a down already consumed by another handler still start
        // the gesture.
        val down = awaitFirstDown(requireUnconsumed = false)
        var lastTime = down.uptimeMillis
        var maxFingers = 1
        val startTime = lastTime
        var travel = 0f

        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val changes = event.changes
            val currentPointers = changes.filter { it.pressed }
            // maxFingers only grows, so once a second finger touches, the gesture never goes back
            // to cursor movement.
            maxFingers = max(maxFingers, currentPointers.size)
            if (currentPointers.size >= 2) {
                // The mean vertical change of the pressed fingers, scaled by sensitivity, is sent
                // negated and divided by 30, e.g. avgY 60 gives dy -2.
                val avgY = currentPointers.map { it.positionChange().y }.average().toFloat() / sensitivity
                travel += abs(avgY)
                if (avgY != 0f) {
                    connection.send(buildJsonObject {
                        put("t", "scroll")
                        put("dy", -avgY / 30f)
                    })
                }
            } else if (currentPointers.size == 1 && maxFingers == 1) {
                val change = currentPointers[0].positionChange()
                val dx = change.x / sensitivity
                val dy = change.y / sensitivity
                travel += abs(dx) + abs(dy)
                val time = currentPointers[0].uptimeMillis
                val interval = time - lastTime
                // dt is held at 1 ms or more, so two events with the same timestamp never divide
                // by zero.
                val dt = if (interval < 1L) 1L else interval
                if (dx != 0f || dy != 0f) {
                    // With invertScroll set, movement is only doubled and the speed-based
                    // acceleration below is skipped.
                    if (invertScroll) {
                        connection.sendMove(dx * 2f, dy * 2f)
                    } else {
                        val delta = (abs(dx) + abs(dy)) / dt
                        // Speed factor worked example: 10 units in 5 ms gives delta 2, min(4.4,
                        // 3.5) = 3.5, plus 1.4 is 4.9, times the speed setting.
                        val oneFingerFactor = (min(2.2f * delta, 3.5f) + 1.4f) * speedState.value.toFloat()
                        connection.sendMove(dx * oneFingerFactor, dy * oneFingerFactor)
                    }
                }
                lastTime = time
            }
            // Every change is consumed, so other handlers on the same element see these events as
            // already handled.
            changes.forEach { it.consume() }
        } while (changes.any { it.pressed })

        val elapsed = SystemClock.uptimeMillis() - startTime
        // travel sums scaled movement from both the scroll and the move branches; under 8 counts
        // as a tap.
        if (travel < 8f) {
            if (maxFingers >= 2) {
                connection.sendClick("right")
            } else if (elapsed > 550L) {
                connection.sendClick("right")
            } else {
                connection.sendClick("left")
            }
        }
    }
}
