/*
 * Keyboard and text-change callbacks for the address, pairing and remote-typing fields, all in one
 * class whose kind, fixed at construction, picks the behaviour. Every kind works on the same pair:
 * a MutableState holding the field's current value, and a RemoteConnection that receives the
 * resulting calls or JSON messages. The argument type depends on kind. Kinds 0, 1 and 3 expect a
 * KeyboardActionScope, kinds 2 and 4 a String, and any other kind a Page, so a mismatched callback
 * fails with a ClassCastException.
 */
package app.remote;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class FieldActions implements Function1<Object, Object> {
    public final int kind;
    public final RemoteConnection model;
    public final MutableState state;

    public FieldActions(RemoteConnection remoteClient, MutableState state, int i) {
        this.kind = i;
        this.model = remoteClient;
        this.state = state;
    }

    @Override
    public final Object invoke(Object $this$KeyboardActions) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        MutableState state = this.state;
        RemoteConnection model = this.model;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) $this$KeyboardActions, "$this$KeyboardActions");
                // Connects to whatever address text the state holds at the moment the keyboard
                // action fires.
                model.connectToAddress((String) state.getValue());
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) $this$KeyboardActions, "$this$KeyboardActions");
                // The keyboard action pairs only with exactly four characters; shorter input is
                // ignored.
                if (((String) state.getValue()).length() == 4) model.pair((String) state.getValue());
                return unit;
            // Keeps only the digits of the typed text, passes them through StringsKt.take with 4, and
            // pairs as soon as the stored value reaches 4 characters.
            case 2:
                String raw = (String) $this$KeyboardActions;
                Intrinsics.checkNotNullParameter(raw, "v");
                StringBuilder digits = new StringBuilder();
                int len = raw.length();
                for (int i = 0; i < len; i++) {
                    char ch = raw.charAt(i);
                    if (Character.isDigit(ch)) digits.append(ch);
                }
                state.setValue(StringsKt.take(digits.toString(), 4));
                if (((String) state.getValue()).length() == 4) model.pair((String) state.getValue());
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) $this$KeyboardActions, "$this$KeyboardActions");
                // Sends enter to the remote, then clears the local field for the next entry.
                model.sendKey("enter");
                state.setValue("");
                return unit;
            case 4:
                String newValue = (String) $this$KeyboardActions;
                Intrinsics.checkNotNullParameter(newValue, "new");
                // Local edits are mirrored by diffing the new text against the last value kept in
                // state. Examples: hel to hello sends a text message with lo; hello to he sends
                // three backspaces; abc to xyz sends three backspaces, then xyz.
                String current = (String) state.getValue();
                if (StringsKt.startsWith(newValue, current, false)) {
                    // Text equal to the current value also takes this branch and sends a text
                    // message with an empty string.
                    String addedText = newValue.substring(current.length());
                    Intrinsics.checkNotNullExpressionValue(addedText, "substring(...)");
                    Map map = new LinkedHashMap();
                    map.put("t", JsonElementKt.JsonPrimitive("text"));
                    map.put("text", JsonElementKt.JsonPrimitive(addedText));
                    model.send(new JsonObject(map));
                } else if (StringsKt.startsWith(current, newValue, false)) {
                    int backspaces = current.length() - newValue.length();
                    for (int i = 0; i < backspaces; i++) model.sendKey("backspace");
                } else {
                    int remove = current.length();
                    for (int i = 0; i < remove; i++) model.sendKey("backspace");
                    Map map = new LinkedHashMap();
                    map.put("t", JsonElementKt.JsonPrimitive("text"));
                    map.put("text", JsonElementKt.JsonPrimitive(newValue));
                    model.send(new JsonObject(map));
                }
                // The state is stored last, so the next edit is diffed against the text that was
                // just mirrored.
                state.setValue(newValue);
                return unit;
            default:
                // Any other kind selects a page: it sends a page message carrying the page id,
                // then records the page as the current one.
                Page page = (Page) $this$KeyboardActions;
                Intrinsics.checkNotNullParameter(page, "p");
                String id = page.id;
                Map map = new LinkedHashMap();
                map.put("t", JsonElementKt.JsonPrimitive("page"));
                map.put("id", JsonElementKt.JsonPrimitive(id));
                model.send(new JsonObject(map));
                state.setValue(page);
                return unit;
        }
    }
}
