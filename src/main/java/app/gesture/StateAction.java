/*
 * Click handler that writes one fixed filter value into a shared Compose state, with the value
 * chosen by the kind passed at construction.
 */
package app.gesture;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The browse chips' clicks (FilterBarContent kinds 1 to 6), each setting its filter state: 15 no
 * genre (null), 18 "movie", 14 "series", 17 "top", 13 "imdbRating", 16 "year".
 */
public final class StateAction implements Function0<Unit> {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 13:
                state.setValue("imdbRating");
                break;
            case 14:
                state.setValue("series");
                break;
            // Null is stored here rather than a string, so whatever reads this state must handle a
            // null filter.
            case 15:
                state.setValue(null);
                break;
            case 16:
                state.setValue("year");
                break;
            case 17:
                state.setValue("top");
                break;
            // Kind 18 lands here, and so does any kind without its own case. For example, kind 3
            // also sets "movie".
            default:
                state.setValue("movie");
                break;
        }
        return Unit.INSTANCE;
    }
}
