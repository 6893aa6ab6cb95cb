/*
 * Runs one of three coroutine bodies chosen by switchIndex. The first launches two gesture
 * coroutines over the same pointer scope and drag observer. The second copies a Field's text into
 * a MutableState when it differs and the last change is old enough. The third clears a
 * MutableState and requests focus. invoke calls create to build a fresh instance carrying the same
 * arguments plus the receiver scope, then runs invokeSuspend on that copy.
 */
package app.gesture;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.remote.Field;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import adapters.FocusRequesterCalls;

/**
 * One coroutine body serves three jobs, picked by switchIndex. result holds the scope for 0 and 2,
 * and the Field for 1.
 */
public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; create, invoke and invokeSuspend all branch on it, so it must match
     * the argument types passed in.
     */
    public final int switchIndex;
    public Object result;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Used for jobs 0 and 2; result is left unset here and filled in by create.
     */
    public SuspendBlock(Object firstArg, Object secondArg, Continuation continuation, int switchIndex) {
        super(2, continuation);
        this.switchIndex = switchIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        switch (switchIndex) {
            case 0: {
                // The new instance gets the receiver scope in result, which invokeSuspend then
                // launches into.
                SuspendBlock cont = new SuspendBlock((PointerInputScope) this.firstArg, (TextDragObserver) this.secondArg, continuation, 0);
                cont.result = result;
                return cont;
            }
            case 1: {
                // Job 1 ignores the receiver passed to create and carries its Field forward in
                // result instead.
                SuspendBlock cont = new SuspendBlock((Field) this.result, (MutableState) this.firstArg, (MutableLongState) this.secondArg, continuation);
                return cont;
            }
            default: {
                SuspendBlock cont = new SuspendBlock((MutableState) this.firstArg, (FocusRequester) this.secondArg, continuation, 2);
                cont.result = result;
                return cont;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (switchIndex) {
            case 0:
                // Only job 0 returns what invokeSuspend returns, the second launched Job; jobs 1
                // and 2 always return Unit.
                return ((SuspendBlock) create((CoroutineScope) p1, (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 1: {
                SuspendBlock cont = (SuspendBlock) create((CoroutineScope) p1, (Continuation) p2);
                Unit u = Unit.INSTANCE;
                cont.invokeSuspend(u);
                return u;
            }
            default: {
                SuspendBlock cont = (SuspendBlock) create((CoroutineScope) p1, (Continuation) p2);
                Unit u = Unit.INSTANCE;
                cont.invokeSuspend(u);
                return u;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (switchIndex) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.result;
                PointerInputScope input = (PointerInputScope) this.firstArg;
                TextDragObserver observer = (TextDragObserver) this.secondArg;

                // Both GestureBlocks share input and observer and differ only in their last
                // argument. UNDISPATCHED starts each one on the current thread until its first
                // suspension, so launchA begins running before launchB is created.
                GestureBlock launchA = new GestureBlock(input, observer, null, 1);
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, launchA);

                GestureBlock launchB = new GestureBlock(input, observer, null, 2);
                return BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, launchB);
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                Field field = (Field) this.result;
                MutableState state = (MutableState) this.firstArg;
                // The comparison uses field.text.equals, so a null state value counts as
                // different.
                if (field.text.equals((String) state.getValue())) {
                    // same value — skip
                } else {
                    MutableLongState lastChange = (MutableLongState) this.secondArg;
                    // The value is copied only if it differs and more than 1500 ms have passed
                    // since lastChange.getLongValue(). At 1200 ms it skips; at 2000 ms it writes.
                    if ((System.currentTimeMillis() - lastChange.getLongValue()) > 1500L) {
                        state.setValue(field.text);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.result;
                ResultKt.throwOnFailure(result);
                ((MutableState) this.firstArg).setValue("");
                // state is cleared before FocusRequesterCalls.requestFocus runs. A throwable from FocusRequesterCalls.requestFocus is caught and not
                // rethrown, so the block still returns Unit.
                FocusRequester handle = (FocusRequester) this.secondArg;
                try {
                    FocusRequesterCalls.requestFocus(handle);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Job 1 constructor: the Field goes straight into result, which is why create passes its own
     * result back in for this job.
     */
    public SuspendBlock(Field field, MutableState state, MutableLongState lastChange, Continuation continuation) {
        super(2, continuation);
        this.switchIndex = 1;
        this.result = field;
        this.firstArg = state;
        this.secondArg = lastChange;
    }

}
