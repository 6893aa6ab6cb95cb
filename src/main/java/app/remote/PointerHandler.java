package app.remote;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final float weight;
    public final RemoteConnection model;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState state;

    public PointerHandler(float weight, RemoteConnection model, boolean enabled, androidx.compose.runtime.MutableState state) {
        this.weight = weight;
        this.model = model;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        // A new PointerGestureBlock is built on each call from the captured values. If it
        // suspends, the marker is returned so the caller can resume later, otherwise kotlin.Unit.INSTANCE is
        // returned.
        Object i = androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(pointerScope, new PointerGestureBlock(weight, model, enabled, state, null), continuation);
        if (i == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return i;
        }
        return kotlin.Unit.INSTANCE;
    }
}
