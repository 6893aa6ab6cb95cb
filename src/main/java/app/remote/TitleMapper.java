/*
 * Builds a Title from a JSON meta object, returning null when metaString finds no id and filling
 * other gaps with defaults; it also hands out TitleSerializer.INSTANCE.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

public final class TitleMapper {
    public static final Title toTitle(final JsonObject meta) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        final String id = LibraryComposablesKt.metaString(meta, "id");
        if (id == null) {
            return null;
        }
        String type = LibraryComposablesKt.metaString(meta, "type");
        // A missing type becomes "movie" and a missing name becomes the id; e.g. {"id":"tt1"}
        // gives Title(tt1, movie, tt1, null, null).
        if (type == null) {
            type = "movie";
        }
        String name;
        if ((name = LibraryComposablesKt.metaString(meta, "name")) == null) {
            name = id;
        }
        final String poster = LibraryComposablesKt.metaString(meta, "poster");
        String year;
        // releaseInfo is preferred over year; when both are absent the year stays null.
        if ((year = LibraryComposablesKt.metaString(meta, "releaseInfo")) == null) {
            year = LibraryComposablesKt.metaString(meta, "year");
        }
        return new Title(id, type, name, poster, year);
    }

    public final KSerializer serializer() {
        return TitleSerializer.INSTANCE;
    }
}
