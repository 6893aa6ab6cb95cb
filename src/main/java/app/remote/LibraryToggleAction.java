/*
 * Records adding a title to, or removing it from, the library, then tries to push the change to a
 * connected peer. invoke builds a JSON entry from the title and prefers values from the optional
 * meta object. It replaces any queued op for the same id with one new op, saves the op list and,
 * when a session is connected, sends every op that peer has not yet seen. It always ends by
 * calling onLibraryChanged, whether or not an op was queued or sent.
 */
package app.remote;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * A no-argument action, so it can be passed directly as a click callback.
 */
public final class LibraryToggleAction implements Function0 {

    public final LibraryRepository store;
    public final JsonObject meta;
    public final Title item;
    /**
     * True records a "remove" op; false records an "add" op.
     */
    public final boolean isRemoval;
    public final RemoteConnection sync;

    public LibraryToggleAction(LibraryRepository store, JsonObject meta, Title item, boolean isRemoval, RemoteConnection sync) {
        this.store = store;
        this.meta = meta;
        this.item = item;
        this.isRemoval = isRemoval;
        this.sync = sync;
    }

    @Override // Function0
    public final Object invoke() {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        Title item = this.item;
        JsonElementBuildersKt.put(builder, "id", item.id);
        JsonElementBuildersKt.put(builder, "type", item.type);
        JsonObject meta = this.meta;
        String name;
        // A name string in meta wins over the title's own name, and the title's name is also used
        // when meta is null.
        if (meta == null || (name = LibraryComposablesKt.metaString(meta, "name")) == null) {
            name = item.name;
        }
        JsonElementBuildersKt.put(builder, "name", name);
        String poster;
        if (meta == null || (poster = LibraryComposablesKt.metaString(meta, "poster")) == null) {
            poster = item.poster;
        }
        // The poster key is left out entirely when neither meta nor the title provides one;
        // releaseInfo below follows the same rule, with the title's year as fallback.
        if (poster != null) {
            JsonElementBuildersKt.put(builder, "poster", poster);
        }
        String releaseInfo;
        if (meta == null || (releaseInfo = LibraryComposablesKt.metaString(meta, "releaseInfo")) == null) {
            releaseInfo = item.year;
        }
        if (releaseInfo != null) {
            JsonElementBuildersKt.put(builder, "releaseInfo", releaseInfo);
        }
        if (meta != null) {
            // These four keys are copied only from meta and only when present, so they never come
            // from the title.
            for (String key : (List<String>) CollectionsKt.listOf(new String[]{"background", "logo", "description", "imdbRating"})) {
                String value = LibraryComposablesKt.metaString(meta, key);
                if (value != null) {
                    JsonElementBuildersKt.put(builder, key, value);
                }
            }
            // Genres are copied as the raw JSON element, not through metaString, so a non-string
            // value is kept as it is.
            JsonElement genres = (JsonElement) meta.get("genres");
            if (genres != null) {
                builder.put("genres", genres);
            }
        }
        JsonObject entry = builder.build();
        LibraryRepository store = this.store;
        MutableStateFlow ops = store.opsState;
        // The id is read back from the built entry; when metaString yields null here, no op is
        // queued and nothing is saved, but the push and notify steps below still run.
        String id = LibraryComposablesKt.metaString(entry, "id");
        if (id != null) {
            Iterable current = (Iterable) ops.getValue();
            ArrayList remaining = new ArrayList();
            // Drops every queued op for the same id, so each item has at most one op, and it is
            // the newest. Ops whose toItem is null are always kept.
            for (Object op : current) {
                Title itemOrNull = ((LibraryOp) op).toItem();
                if (!Intrinsics.areEqual(itemOrNull != null ? itemOrNull.id : null, id)) {
                    remaining.add(op);
                }
            }
            Object companion = LibraryOp.Companion;
            // Each op gets a fresh random UUID, so two toggles of the same title never share an op
            // id.
            String opId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(opId, "toString(...)");
            String action = this.isRemoval ? "remove" : "add";
            long now = System.currentTimeMillis();
            // The new op starts with an empty seen-by set, so opsNotSeenBy reports it for every
            // peer.
            EmptySet seenBy = EmptySet.INSTANCE;
            LibraryOp newOp = new LibraryOp(opId, action, entry, now, seenBy);
            // The new op is appended after the kept ops, so it ends up last in the list.
            ops.setValue(CollectionsKt.plus(remaining, newOp));
            // Persists the list only after the flow holds the new value, so what is saved includes
            // the new op.
            store.saveOps();
        }
        RemoteConnection sync = this.sync;
        String peer = sync.sessionId;
        // A push happens only with a non-null sessionId and a Connected status; an empty unseen
        // list sends nothing.
        if (peer != null) {
            if (sync.status.getValue() instanceof Connected) {
                // Sends the whole backlog for this peer, not only the op just created.
                List unseen = sync.library.opsNotSeenBy(peer);
                if (unseen.isEmpty()) {
                    unseen = null;
                }
                if (unseen != null) {
                    sync.send(LibraryComposablesKt.librarySyncMessage(unseen));
                }
            }
        }
        // Runs on every call, including when no id was found or no session was connected.
        LibraryComposablesKt.onLibraryChanged(sync.context);
        return Unit.INSTANCE;
    }
}
