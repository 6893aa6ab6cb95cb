/*
 * Per-field callbacks that turn local input events into JSON messages on a RemoteConnection,
 * naming the field by its id. Kind 0 handles the keyboard action and reports a submit. Any other
 * kind is a focus listener that reports when the field gains focus. Both build a map with a t
 * entry for the message type and an id entry holding the field id as a number, then pass it to
 * send.
 */
package app.remote;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.foundation.text.KeyboardActionScope;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusState;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class FieldKeyActions implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final RemoteConnection model;
    public final Field field;

    public FieldKeyActions(RemoteConnection remoteClient, Field field, int i) {
        this.kind = i;
        this.model = remoteClient;
        this.field = field;
    }

    @Override
    public final Object invoke(Object eventOrKeyScope) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        Field field = this.field;
        RemoteConnection model = this.model;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) eventOrKeyScope, "$this$KeyboardActions");
                int id = field.id;
                Map map = new LinkedHashMap();
                SerialDescriptor json = JsonElementKt.getJsonUnquotedLiteralDescriptor();
                map.put("t", JsonElementKt.JsonPrimitive("submit"));
                map.put("id", JsonElementKt.JsonPrimitive(Integer.valueOf(id)));
                // For field id 7 this sends t submit with id 7.
                model.send(new JsonObject(map));
                return unit;
            }
            default: {
                FocusState focusEvent = (FocusState) eventOrKeyScope;
                Intrinsics.checkNotNullParameter(focusEvent, "it");
                boolean isFocused = focusEvent.isFocused();
                // Only gaining focus is reported; a FocusState that is not focused sends nothing.
                if (isFocused) {
                    int id = field.id;
                    Map map = new LinkedHashMap();
                    SerialDescriptor json = JsonElementKt.getJsonUnquotedLiteralDescriptor();
                    map.put("t", JsonElementKt.JsonPrimitive("focus"));
                    SerialDescriptor json2 = JsonElementKt.getJsonUnquotedLiteralDescriptor();
                    map.put("id", JsonElementKt.JsonPrimitive(Integer.valueOf(id)));
                    model.send(new JsonObject(map));
                }
                return unit;
            }
        }
    }
}
