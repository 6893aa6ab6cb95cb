/*
 * Click handler for a list entry: it wraps the clicked value in a message built by
 * RemoteUi.actionMessage and sends it on the captured connection.
 */
package app.remote;

import app.remote.Action;
import app.remote.RemoteConnection;
import app.remote.RemoteUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: the click of a desktop action group's entry (ListItemRenderer kind 1, handed to
 * RemoteUi.ActionGroup): the chosen action goes to the desktop with its group's id.
 */
public final class ActionChoiceClick implements Function1<Object, Object> {
    public final int kind;
    public final Object model;

    public ActionChoiceClick(int kind, Object model) {
        this.kind = kind;
        this.model = model;
    }

    /**
     * The argument must be an Action and model must be a RemoteConnection, since both are cast
     * before the message is built.
     */
    @Override
    public Object invoke(Object value) {
        ((RemoteConnection) model).send(RemoteUi.actionMessage((Action) value, true));
        return Unit.INSTANCE;
    }
}
