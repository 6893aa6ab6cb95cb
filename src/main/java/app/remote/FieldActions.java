package app.remote;

import java.util.LinkedHashMap;
import java.util.Map;

import app.gesture.z0_2;
import c7.g_2;
import c7.n_2;
import h6.y_2;
import s7.x_2;
import t7.k_2;
import t7.p_2;
import t7.v_2;
import u0.v0_2;
import w6.j_2;

/**
 * Holds several text-field callbacks in one class, selected by `kind`. Kinds 0, 1, 3 and 4 receive
 * a keyboard-action scope or a new string; the default kind receives a Page.
 */
public final class FieldActions implements v6.c_2 {
    public final int kind;
    public final RemoteClient model;
    public final v0_2 state;

    public FieldActions(RemoteClient remoteClient, v0_2 state, int i) {
        this.kind = i;
        this.model = remoteClient;
        this.state = state;
    }

    @Override
    public final Object i(Object $this$KeyboardActions) {
        int kind = this.kind;
        Object unit = y_2.a;
        v0_2 state = this.state;
        RemoteClient model = this.model;
        switch (kind) {
            case 0:
                j_2.e((z0_2) $this$KeyboardActions, "$this$KeyboardActions");
                model.connectToAddress((String) state.getValue());
                return unit;
            case 1:
                j_2.e((z0_2) $this$KeyboardActions, "$this$KeyboardActions");
                // Pairing is attempted only once the code is exactly 4 characters long.
                if (((String) state.getValue()).length() == 4) model.pair((String) state.getValue());
                return unit;
            // Keeps only the digits of the typed text, passes them through g_2.w0 with 4, and
            // pairs as soon as the stored value reaches 4 characters.
            case 2:
                String raw = (String) $this$KeyboardActions;
                j_2.e(raw, "v");
                StringBuilder digits = new StringBuilder();
                int len = raw.length();
                for (int i = 0; i < len; i++) {
                    char ch = raw.charAt(i);
                    if (Character.isDigit(ch)) digits.append(ch);
                }
                state.setValue(g_2.w0(digits.toString(), 4));
                if (((String) state.getValue()).length() == 4) model.pair((String) state.getValue());
                return unit;
            case 3:
                j_2.e((z0_2) $this$KeyboardActions, "$this$KeyboardActions");
                model.sendKey("enter");
                // Clearing after "enter" makes the next edit diff against an empty string.
                state.setValue("");
                return unit;
            // Sends only the difference between the stored text and the new text. If the new text
            // extends the old one, only the added part is sent ("hel" to "hello" sends "lo"). If
            // it shortens it, one backspace is sent per removed character ("hello" to "he" sends
            // 3). Any other change erases all old characters and then sends the whole new text.
            case 4:
                String newValue = (String) $this$KeyboardActions;
                j_2.e(newValue, "new");
                String current = (String) state.getValue();
                if (n_2.Z(newValue, current, false)) {
                    String addedText = newValue.substring(current.length());
                    j_2.d(addedText, "substring(...)");
                    Map map = new LinkedHashMap();
                    x_2 json = k_2.a;
                    map.put("t", new p_2("text", true));
                    map.put("text", new p_2(addedText, true));
                    model.send(new v_2(map));
                } else if (n_2.Z(current, newValue, false)) {
                    int backspaces = current.length() - newValue.length();
                    for (int i = 0; i < backspaces; i++) model.sendKey("backspace");
                } else {
                    int remove = current.length();
                    for (int i = 0; i < remove; i++) model.sendKey("backspace");
                    Map map = new LinkedHashMap();
                    x_2 json = k_2.a;
                    map.put("t", new p_2("text", true));
                    map.put("text", new p_2(newValue, true));
                    model.send(new v_2(map));
                }
                // The state is updated after sending, so the next diff compares against what was
                // transmitted.
                state.setValue(newValue);
                return unit;
            default:
                // Tells the remote which page was chosen before storing it locally.
                Page page = (Page) $this$KeyboardActions;
                j_2.e(page, "p");
                String id = page.id;
                Map map = new LinkedHashMap();
                x_2 json = k_2.a;
                map.put("t", new p_2("page", true));
                x_2 json2 = k_2.a;
                map.put("id", new p_2(id, true));
                model.send(new v_2(map));
                state.setValue(page);
                return unit;
        }
    }
}
