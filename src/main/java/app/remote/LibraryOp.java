package app.remote;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

import java.util.Set;

/** Serializable library operation: an id, the operation name, its metadata, a timestamp and a "done" set. */
public final class LibraryOp {

    public static final Companion Companion = new Companion();

    /**
     * Only index 4 (done) has a child serializer, built lazily on first use. The null entries
     * belong to id, op, meta and at.
     */
    public static final Lazy[] $childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashSetSerializer(StringSerializer.INSTANCE))};

    public final String id;

    public final String op;

    public final JsonObject meta;

    public final long at;

    public final Set done;

    /** Used by the serializer; each bit of {@code seen} marks a field that was read. */
    public LibraryOp(int seen, String id, String op, JsonObject meta, long at, Set done) {
        // Bits 0–3 (mask 15) mark the required id, op, meta and at. For example, seen = 0x17 lacks
        // at and fails. The throw is reached only if PluginExceptionsKt.throwMissingFieldException returns.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, LibraryOpSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.op = op;
        this.meta = meta;
        this.at = at;
        // A done absent from the input becomes EmptySet.INSTANCE. This is the same value the serializer
        // omits when writing.
        this.done = (seen & 16) == 0 ? EmptySet.INSTANCE : done;
    }

    /**
     * Each reference argument goes through the Intrinsics.checkNotNullParameter check with its own name. at is a primitive
     * and needs no check.
     */
    public LibraryOp(String id, String op, JsonObject meta, long at, Set done) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(op, "op");
        Intrinsics.checkNotNullParameter(meta, "meta");
        Intrinsics.checkNotNullParameter(done, "done");
        this.id = id;
        this.op = op;
        this.meta = meta;
        this.at = at;
        this.done = done;
    }

    public final Title toItem() {
        // The result may be null. ItemContent then treats the operation as matching no title.
        return TitleMapper.toTitle(this.meta);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LibraryOp)) {
            return false;
        }
        LibraryOp other = (LibraryOp) object;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.op, other.op)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, other.meta)) {
            return false;
        }
        if (this.at != other.at) {
            return false;
        }
        return Intrinsics.areEqual(this.done, other.done);
    }

    @Override
    public final int hashCode() {
        int hash = Outlined.hashString(this.id.hashCode() * 31, 31, this.op);
        // Hashes meta by its content, as equals compares it. Keep the two consistent if either
        // changes.
        int hashWithAt = Outlined.hashLong((this.meta.hashCode() + hash) * 31, 31, this.at);
        return this.done.hashCode() + hashWithAt;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String string = "LibraryOp(id=";
        stringBuilder.append(string);
        string = this.id;
        stringBuilder.append(string);
        string = ", op=";
        stringBuilder.append(string);
        string = this.op;
        stringBuilder.append(string);
        string = ", meta=";
        stringBuilder.append(string);
        JsonObject meta = this.meta;
        stringBuilder.append(meta);
        string = ", at=";
        stringBuilder.append(string);
        long at = this.at;
        stringBuilder.append(at);
        string = ", done=";
        stringBuilder.append(string);
        Set set = this.done;
        stringBuilder.append(set);
        string = ")";
        stringBuilder.append(string);
        return stringBuilder.toString();
    }
}
