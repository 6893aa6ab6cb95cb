/*
 * Draws a fixed string as the body of a composable lambda, doing the work only when the
 * composition asks for it.
 */
package app.remote;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import adapters.TextCalls;

/** A chip's label (ListItemRenderer's genre chips): kind 0 shows the text as it is. */
public final class LabelContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final String text;

    public LabelContent(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Low bits equal to 2 mean the caller reports nothing changed. The Text call then runs
        // only if the composer still requests execution, and otherwise skipToGroupEnd keeps the
        // output already drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextCalls.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
