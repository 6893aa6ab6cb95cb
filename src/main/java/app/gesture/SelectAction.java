/*
 * Stores a value and a Compose state at construction, and on every no-argument call writes that
 * value into the state and returns Unit.
 */
package app.gesture;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 6: a navigation bar tab's click (FilterBarContent kind 0) makes its screen the current one. */
public final class SelectAction implements Function0<Unit> {
    public final int kind;
    public final Object value;
    public final State state;

    public SelectAction(int kind, Object value, State state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    /**
     * The state field must hold a MutableState, because invoke casts it before writing the value.
     */
    @Override
    public Unit invoke() {
        ((MutableState) state).setValue(value);
        return Unit.INSTANCE;
    }
}
