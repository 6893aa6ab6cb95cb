package app.remote;

import java.util.LinkedHashMap;
import java.util.Map;

import app.gesture.z0_2;
import h6.y_2;
import p1.w_2;
import s7.x_2;
import t7.k_2;
import t7.p_2;
import t7.v_2;
import w6.j_2;

/**
 * Kind 0 sends {"t":"submit","id":id} for the keyboard action. Any other kind handles focus events
 * for the same field.
 */
public final class FieldKeyActions implements v6.c_2 {
    public final int kind;
    public final RemoteClient model;
    public final Field field;

    public FieldKeyActions(RemoteClient remoteClient, Field field, int i) {
        this.kind = i;
        this.model = remoteClient;
        this.field = field;
    }

    @Override
    public final Object i(Object eventOrKeyScope) {
        int kind = this.kind;
        Object unit = y_2.a;
        Field field = this.field;
        RemoteClient model = this.model;
        switch (kind) {
            case 0: {
                j_2.e((z0_2) eventOrKeyScope, "$this$KeyboardActions");
                int id = field.id;
                Map map = new LinkedHashMap();
                x_2 json = k_2.a;
                map.put("t", new p_2("submit", true));
                // The id is sent as an Integer, while the type name is sent as a string.
                map.put("id", new p_2(Integer.valueOf(id), false));
                model.send(new v_2(map));
                return unit;
            }
            default: {
                w_2 focusEvent = (w_2) eventOrKeyScope;
                j_2.e(focusEvent, "it");
                boolean isFocused = focusEvent.a();
                // Only gaining focus is reported to the remote; losing focus sends nothing.
                if (isFocused) {
                    int id = field.id;
                    Map map = new LinkedHashMap();
                    x_2 json = k_2.a;
                    map.put("t", new p_2("focus", true));
                    x_2 json2 = k_2.a;
                    map.put("id", new p_2(Integer.valueOf(id), false));
                    model.send(new v_2(map));
                }
                return unit;
            }
        }
    }
}
