/*
 * Runs a click as a state write or as a message to the desktop, chosen by kind. first and second
 * hold whatever that kind needs and are cast only when the click fires, so a wrong pairing fails
 * on the tap. Unknown kinds do nothing.
 */
package app.remote;

import androidx.compose.runtime.MutableState;
import app.remote.Action;
import app.remote.RemoteConnection;
import app.remote.RemoteUi;
import app.remote.Selection;
import app.remote.Title;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Click actions that store a value in a state, chosen by kind: 2 a genre chip's (the chip's text
 * becomes the genre filter, ListItemRenderer), 3 a title's (the title becomes the Selection whose
 * details show, ItemContent). Kind 1 is a desktop action button's (ListItemRenderer kind 1, first the
 * connection, then the group of the one action): the action goes to the desktop.
 */
public final class StateClickAction implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 1:
                ((RemoteConnection) first).send(RemoteUi.actionMessage((Action) CollectionsKt.first((List) second), false));
                break;
            case 2:
                ((MutableState) second).setValue(first);
                break;
            case 3:
                ((MutableState) second).setValue(new Selection((Title) first));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
