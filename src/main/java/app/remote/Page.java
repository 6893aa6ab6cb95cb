/*
 * An immutable value of id, title and subtitle, with equality over all three fields.
 */
package app.remote;

public final class Page {
    public final String id;
    public final String title;
    public final String subtitle;

    public Page(String id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof Page) {
            Page page = (Page) other;

            if (kotlin.jvm.internal.Intrinsics.areEqual(this.id, page.id)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.title, page.title)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, page.subtitle))
                return true;
        }
        return false;
    }

    public final int hashCode() {
        // Needs id and subtitle to be non-null, because it calls hashCode on them directly, though
        // equals accepts nulls; title goes through Outlined.hashString along with id's hash times
        // 31.
        int d = Outlined.hashString(id.hashCode() * 31, 31, title);
        return subtitle.hashCode() + d;
    }

    /**
     * Writes the text "Page(id=..., title=..., subtitle=" and passes the subtitle and the closing
     * parenthesis to Outlined.appendAndBuild.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Page(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", subtitle=");
        return Outlined.appendAndBuild(sb, subtitle, ")");
    }
}
