/*
 * Holds one catalog title as five strings, of which poster and year may be absent. The
 * serializer's constructor turns its bitmask of read fields into either a missing-field exception
 * or nulls for the optional ones. equals and hashCode compare all five fields, so equal titles
 * match in sets and maps.
 */
package app.remote;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A catalog title as the library keeps it. TitleSerializer writes and reads it; Companion maps a
 * catalog meta object to one.
 */
public final class Title {
    public static final TitleMapper Companion = new TitleMapper();

    public final String id;
    public final String type;
    public final String name;
    public final String poster;
    public final String year;

    public Title(String id, String type, String name, String poster, String year) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.poster = poster;
        this.year = year;
    }

    /** Used by the serializer; each bit of {@code seen} marks a field that was read. */
    public Title(int seen, String id, String type, String name, String poster, String year) {
        // The low three bits (7) must all be set, one each for id, type and name; for example seen
        // 5 lacks one of them and throws, and the exception receives seen and 7 to name what is
        // missing.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, TitleSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.type = type;
        this.name = name;
        // An unset bit makes the field null whatever argument was passed: seen 15 keeps poster and
        // drops year, seen 31 keeps both.
        this.poster = (seen & 8) == 0 ? null : poster;
        this.year = (seen & 16) == 0 ? null : year;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Title)) {
            return false;
        }
        Title title = (Title) other;
        // poster and year may be null, so they go through Objects.equals; the three required
        // fields are compared directly.
        return id.equals(title.id) && type.equals(title.type) && name.equals(title.name)
                && java.util.Objects.equals(poster, title.poster) && java.util.Objects.equals(year, title.year);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps the two consistent.
        return java.util.Objects.hash(id, type, name, poster, year);
    }

    @Override
    public String toString() {
        return "Title(id=" + id + ", type=" + type + ", name=" + name + ", poster=" + poster + ", year=" + year + ")";
    }
}
