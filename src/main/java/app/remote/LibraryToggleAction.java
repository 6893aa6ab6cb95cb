package app.remote;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Queues an add or remove op for one library item, then pushes unsent ops to the connected peer.
 */
public final class LibraryToggleAction implements v6.a_2 {

    public final AppLibraryRepository store;
    public final t7.v_2 meta;
    public final LibraryItem item;
    public final boolean isRemoval;
    public final RemoteClient sync;

    public LibraryToggleAction(AppLibraryRepository store, t7.v_2 meta, LibraryItem item, boolean isRemoval, RemoteClient sync) {
        this.store = store;
        this.meta = meta;
        this.item = item;
        this.isRemoval = isRemoval;
        this.sync = sync;
    }

    @Override // v6.a_2
    public final Object a() {
        androidx.lifecycle.z0_2 builder = new androidx.lifecycle.z0_2(3);
        LibraryItem item = this.item;
        e8.l_2.z(builder, "id", item.id);
        e8.l_2.z(builder, "type", item.type);
        t7.v_2 meta = this.meta;
        String name;
        // Each meta value overrides the item's own field. name always gets a value, while poster
        // and releaseInfo are left out when both sources are null.
        if (meta == null || (name = LibraryComposablesKt.optString(meta, "name")) == null) {
            name = item.name;
        }
        e8.l_2.z(builder, "name", name);
        String poster;
        if (meta == null || (poster = LibraryComposablesKt.optString(meta, "poster")) == null) {
            poster = item.poster;
        }
        if (poster != null) {
            e8.l_2.z(builder, "poster", poster);
        }
        String releaseInfo;
        if (meta == null || (releaseInfo = LibraryComposablesKt.optString(meta, "releaseInfo")) == null) {
            releaseInfo = item.releaseInfo;
        }
        if (releaseInfo != null) {
            e8.l_2.z(builder, "releaseInfo", releaseInfo);
        }
        // The extra keys and genres come only from meta; the item has no fallback for them.
        if (meta != null) {
            for (String key : (List<String>) y4.z_2.I(new String[]{"background", "logo", "description", "imdbRating"})) {
                String value = LibraryComposablesKt.optString(meta, key);
                if (value != null) {
                    e8.l_2.z(builder, key, value);
                }
            }
            t7.j_2 genres = (t7.j_2) meta.get("genres");
            if (genres != null) {
                builder.c("genres", genres);
            }
        }
        t7.v_2 entry = builder.b();
        AppLibraryRepository store = this.store;
        i7.l0_2 ops = store.ops;
        String id = LibraryComposablesKt.optString(entry, "id");
        // Without an id nothing is queued, but the push and the change notification below still
        // run.
        if (id != null) {
            Iterable current = (Iterable) ops.getValue();
            ArrayList remaining = new ArrayList();
            // Drops every queued op for the same id, so each item has at most one op, and it is
            // the newest. Ops whose toItemOrNull is null are always kept.
            for (Object op : current) {
                LibraryItem itemOrNull = ((LibraryOp) op).toItemOrNull();
                if (!w6.j_2.a(itemOrNull != null ? itemOrNull.id : null, id)) {
                    remaining.add(op);
                }
            }
            Object companion = LibraryOp.Companion;
            String opId = UUID.randomUUID().toString();
            w6.j_2.d(opId, "toString(...)");
            String action = this.isRemoval ? "remove" : "add";
            long now = System.currentTimeMillis();
            i6.u_2 seenBy = i6.u_2.d;
            LibraryOp newOp = new LibraryOp(opId, action, entry, now, seenBy);
            // The new op goes at the end of the list and is saved right after ops is updated.
            ops.j(null, i6.l_2.n0(remaining, newOp));
            store.saveOps();
        }
        RemoteClient sync = this.sync;
        String peer = sync.statusText;
        // A push happens only with a non-null statusText and a ConnectedStatus; an empty unseen
        // list sends nothing.
        if (peer != null) {
            if (sync.statusFlow.getValue() instanceof ConnectedStatus) {
                List unseen = sync.library.opsNotSeenBy(peer);
                if (unseen.isEmpty()) {
                    unseen = null;
                }
                if (unseen != null) {
                    sync.send(LibraryComposablesKt.opsMessage(unseen));
                }
            }
        }
        // Runs on every call, even when nothing was queued or sent.
        LibraryComposablesKt.onLibraryChanged(sync.app);
        return h6.y_2.a;
    }
}
