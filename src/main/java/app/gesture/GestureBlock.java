/*
 * Runs one of the library's text drag gesture loops as a coroutine body. invoke makes a fresh copy
 * through create and starts invokeSuspend. Its first step picks an accessor name from kind and
 * calls it with the scope, observer and this block as continuation, returning the suspension
 * marker if the loop suspends.
 */
package app.gesture;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import mangled.Mangled;

/**
 * The two gesture loops that foundation's detectDownAndDragGesturesWithObserver launches (SuspendBlock
 * kind 0): kind 1 detectPreDragGesturesWithObserver, kind 2 detectDragGesturesWithObserver. Both
 * are private to the library, reached through its synthetic accessors.
 */
public final class GestureBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointerInputScope input;
    public final TextDragObserver observer;
    public final int kind;
    private int label;

    public GestureBlock(PointerInputScope input, TextDragObserver observer, Continuation continuation, int kind) {
        super(2, continuation);
        this.input = input;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is dropped; the copy carries the same input, observer and kind and
        // starts again at label 0.
        return new GestureBlock(input, observer, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GestureBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call, so a later resumption takes the else branch and only rethrows a
            // failure instead of starting the loop twice.
            label = 1;
            // Any kind but 1, including 2, selects the drag accessor.
            String name = kind == 1 ? "access$detectPreDragGesturesWithObserver" : "access$detectDragGesturesWithObserver";
            Object outcome = Mangled.callStatic(LongPressTextDragObserverKt.class, name, Object.class,
                    new Class<?>[] {PointerInputScope.class, TextDragObserver.class, Continuation.class}, input, observer, this);
            if (outcome == suspended) return suspended;
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
