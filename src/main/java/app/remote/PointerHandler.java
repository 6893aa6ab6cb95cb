package app.remote;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final float weight;
    public final RemoteConnection model;
    public final boolean enabled;
    public final u0.v0_2 state;

    public PointerHandler(float weight, RemoteConnection model, boolean enabled, u0.v0_2 state) {
        this.weight = weight;
        this.model = model;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(e2.a0_2 pointerScope, l6.c_2 continuation) {
        // A new PointerGestureBlock is built on each call from the captured values. If it
        // suspends, the marker is returned so the caller can resume later, otherwise h6.y_2.a is
        // returned.
        Object i = h5.f_2.i(pointerScope, new PointerGestureBlock(weight, model, enabled, state, null), continuation);
        if (i == m6.a_2.COROUTINE_SUSPENDED) {
            return i;
        }
        return h6.y_2.a;
    }
}
