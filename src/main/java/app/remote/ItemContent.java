/*
 * Renders one lazy grid cell from the shared items list. It first folds the scope and index change
 * checks into dirty flags, which decide whether the body runs. If it runs, it finds the Title at
 * the index and works out two flags. One is library membership, from the repository. The other is
 * whether any queued operation's mapped title has the same id. It also reuses a remembered click
 * action and hands all of them to TitleRow inside a replace group.
 */
package app.remote;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Lazy list item: shows one title with whether it is in the library and whether an operation for it is pending. */
public final class ItemContent implements Function4 {
    public final List items;
    public final LibraryRepository state;
    public final MutableState scope;

    public ItemContent(List items, LibraryRepository state, MutableState scope) {
        this.items = items;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object itemScopeObject, Object indexObject, Object composerObject, Object changedObject) {
        LazyGridItemScope itemScope = (LazyGridItemScope) itemScopeObject;
        int index = ((Number) indexObject).intValue();
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        int dirty;
        // If the caller left the scope bits of changed unset, the composer compares itemScope
        // itself. The result is 4 if it changed and 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index bits work the same way: 32 if changed, 16 if not. With changed = 0 and nothing
        // changed, dirty is 2 | 16 = 18.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skipping is possible only when dirty & 0x93 is exactly 0x92. The 18 from the example
        // masks to 0x12, so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Title title = (Title) this.items.get(index);
            // Must be closed by endReplaceGroup before this branch returns.
            composer.startReplaceGroup(-431171951);
            String titleId = title.id;
            LibraryRepository repository = this.state;
            boolean inLibrary = repository.isInLibrary(titleId);
            String id = title.id;
            Intrinsics.checkNotNullParameter(id, "id");
            Iterable ops = (Iterable) repository.opsState.getValue();
            // Pending when any queued operation refers to this title
            boolean pending = false;
            // An empty Collection skips the scan. An Iterable that is not a Collection is always
            // iterated.
            if (!(ops instanceof Collection) || !((Collection) ops).isEmpty()) {
                Iterator iterator = ops.iterator();
                while (iterator.hasNext()) {
                    Title opTitle = ((LibraryOp) iterator.next()).toItem();
                    // An operation whose metadata maps to no title compares null against the
                    // non-null id, so it never counts as pending.
                    if (Intrinsics.areEqual(opTitle != null ? opTitle.id : null, id)) {
                        pending = true;
                        break;
                    }
                }
            }
            boolean titleChanged = composer.changed(title);
            Object onClick = composer.rememberedValue();
            // The click action is rebuilt only if the title differs from the last composition or
            // nothing has been remembered yet. Otherwise TitleRow keeps getting the same instance.
            if (titleChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new StateClickAction(3, title, this.scope);
                composer.updateRememberedValue(onClick);
            }
            LibraryComposablesKt.TitleRow(title, inLibrary, pending, (Function0) onClick, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
