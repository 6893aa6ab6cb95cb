package app.remote

import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

/**
 * The touchpad's gesture (PointerHandler hands it to awaitEachGesture): one ScrollGestureHandler
 * pass with the handler's sensitivity, link, fixed-speed flag and speed.
 */
class PointerGestureBlock(
    sensitivity: Float,
    connection: RemoteConnection,
    fixedSpeed: Boolean,
    speed: State<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    private val handler = ScrollGestureHandler(sensitivity, connection, fixedSpeed, speed)
    private val body: suspend AwaitPointerEventScope.() -> Unit = { with(handler) { invoke() } }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        (body as (AwaitPointerEventScope, Continuation<Unit>) -> Any?)(scope, continuation)
}

/**
 * A remote button's press (PointerInputHandler hands it to awaitEachGesture): one HeartbeatSender
 * pass that fires [onPress] and, with [repeat], keeps firing while held.
 */
class PointerInputBlock(
    haptic: HapticFeedback,
    onPress: () -> Unit,
    repeat: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    private val sender = HeartbeatSender(haptic, onPress, repeat)
    private val body: suspend AwaitPointerEventScope.() -> Unit = { with(sender) { invoke() } }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        (body as (AwaitPointerEventScope, Continuation<Unit>) -> Any?)(scope, continuation)
}

/** One choice on an option chip: its title and an optional second line. */
class ChipOption(@JvmField val title: String, @JvmField val subtitle: String?)
