package app.remote;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * A Compose pointer handler that builds a fresh PointerInputBlock from scope, handler and enabled
 * on each invocation.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final v6.a_2 handler;
    public final z1.a_2 scope;

    public PointerInputHandler(z1.a_2 scope, v6.a_2 handler, boolean enabled) {
        this.scope = scope;
        this.handler = handler;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(e2.a0_2 pointerScope, l6.c_2 continuation) {
        Object outcome = h5.f_2.i(pointerScope, new PointerInputBlock(this.scope, this.handler, this.enabled, null), continuation);
        // The suspension marker must be returned unchanged so the caller can resume later;
        // otherwise the call completes with unit.
        if (outcome == m6.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return h6.y_2.a;
    }
}
