/*
 * Pointer input handler that runs a new PointerInputBlock for each gesture, passing it the haptic
 * feedback, callback and enabled flag held here. awaitEachGesture starts the block again after
 * each gesture ends.
 */
package app.remote;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 handler;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback scope;

    public PointerInputHandler(androidx.compose.ui.hapticfeedback.HapticFeedback scope, kotlin.jvm.functions.Function0 handler, boolean enabled) {
        this.scope = scope;
        this.handler = handler;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        Object outcome = androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(pointerScope, new PointerInputBlock(this.scope, this.handler, this.enabled, null), continuation);
        // When the gesture loop suspends, the COROUTINE_SUSPENDED marker is passed up unchanged so
        // the caller can resume later; otherwise the call completes with Unit.
        if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return kotlin.Unit.INSTANCE;
    }
}
