package c0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: the click of a desktop action group's entry (ListItemRenderer kind 1, handed to
 * RemoteUi.ActionGroup). Its body is issue 7's (the desktop's screens); until then it does nothing.
 */
public final class o1_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object model;

    public o1_2(int kind, Object model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
