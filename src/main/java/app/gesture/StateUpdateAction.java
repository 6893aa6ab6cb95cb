package app.gesture;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions that write one state, chosen by kind: 11 picks the "browse" tab and 12 the
 * "library" tab of the library screen (LibraryScreenContent). Kinds 7 and 10 are the desktop
 * screen's buttons (ActionContent, issue 7) and are written with it.
 */
public final class StateUpdateAction implements Function0<Unit> {
    public final MutableState state;
    public final int kind;

    public StateUpdateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 11:
                state.setValue("browse");
                break;
            case 12:
                state.setValue("library");
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
