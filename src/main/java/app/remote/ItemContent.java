package app.remote;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Lazy list item: shows one title with whether it is in the library and whether an operation for it is pending. */
public final class ItemContent implements v6.g_2 {
    public final List items;
    public final LibraryRepository state;
    public final u0.v0_2 scope;

    public ItemContent(List items, LibraryRepository state, u0.v0_2 scope) {
        this.items = items;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object m(Object itemScopeObject, Object indexObject, Object composerObject, Object changedObject) {
        x.i_2 itemScope = (x.i_2) itemScopeObject;
        int index = ((Number) indexObject).intValue();
        u0.e0_2 composer = (u0.e0_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        int dirty;
        // If the caller gave no state for itemScope, it is compared here: 4 means changed, 2 means
        // unchanged. Index uses 32 and 16 in the same way below.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Work is skipped only when dirty & 0x93 equals 146 (0x92). That requires both parameters
        // unchanged (2 and 16), bit 0x80 set and bit 1 clear.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Title title = (Title) this.items.get(index);
            composer.W(-431171951);
            String titleId = title.id;
            LibraryRepository repository = this.state;
            boolean inLibrary = repository.isInLibrary(titleId);
            String id = title.id;
            w6.j_2.e(id, "id");
            Iterable ops = (Iterable) repository.opsState.getValue();
            // Pending when any queued operation refers to this title
            boolean pending = false;
            // An empty Collection skips the scan. A non-Collection iterable is always iterated.
            if (!(ops instanceof Collection) || !((Collection) ops).isEmpty()) {
                Iterator iterator = ops.iterator();
                while (iterator.hasNext()) {
                    Title opTitle = ((LibraryOp) iterator.next()).toItem();
                    // id passed the non-null check above, so an operation whose toItem is null
                    // never marks the title pending.
                    if (w6.j_2.a(opTitle != null ? opTitle.id : null, id)) {
                        pending = true;
                        break;
                    }
                }
            }
            boolean titleChanged = composer.f(title);
            Object onClick = composer.L();
            // The click lambda is rebuilt only when title changed or nothing is stored yet.
            // Otherwise the remembered instance is reused.
            if (titleChanged || onClick == u0.j_2.a) {
                onClick = new d8.k_2(3, title, this.scope);
                composer.g0(onClick);
            }
            LibraryComposablesKt.TitleRow(title, inLibrary, pending, (v6.a_2) onClick, composer, 0);
            composer.p(false);
        } else {
            composer.R();
        }
        return h6.y_2.a;
    }
}
