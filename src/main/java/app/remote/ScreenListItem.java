/*
 * Draws one text item of a lazy list: kind picks whether value is shown as a page's title or as a
 * section name, each in its own palette colour. value is cast only when the item composes, so its
 * type must fit the kind.
 */
package app.remote;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.remote.ColorPalette;
import app.remote.Page;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import adapters.TextCalls;

/**
 * Items of the desktop screen's list (LazyListBuilder kind 0), chosen by kind: 2 the placeholder
 * while a page picked on the phone has not come from the desktop yet (the page's title), 3 a
 * section's header (its name).
 */
public final class ScreenListItem implements Function3<Object, Object, Object, Object> {
    /**
     * Kind 2 needs value to be a Page and every other kind needs a String; a mismatch throws
     * ClassCastException at composition, not at construction.
     */
    public final int kind;
    public final Object value;

    public ScreenListItem(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object itemScope, Object composerObject, Object changedObject) {
        // Only guards against a null receiver; the item scope itself is never used.
        Intrinsics.checkNotNullParameter((LazyItemScope) itemScope, "$this$item");
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // shouldExecute decides from the changed flags whether this item must compose; otherwise
        // skipToGroupEnd keeps the output of the last composition.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Text(text, color = color): every other parameter at its default.
            if (kind == 2) {
                TextCalls.Text(((Page) value).title, null, ColorPalette.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
                TextCalls.Text((String) value, null, ColorPalette.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
