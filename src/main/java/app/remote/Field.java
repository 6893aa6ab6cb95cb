/*
 * Immutable value for one remote form field: id, label, text, password and focused flags, and a
 * section string. equals, hashCode and toString all read the same six fields, so instances that
 * compare equal also hash alike.
 */
package app.remote;

import app.remote.Outlined;
import kotlin.jvm.internal.Intrinsics;

public final class Field {
    public final int id;
    public final String label;
    public final String text;
    public final boolean password;
    public final boolean focused;
    public final String section;

    /**
     * Strings go through Intrinsics.areEqual, so two null labels, texts or sections count as
     * equal, while null against a non-null value does not.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Field)) return false;
        Field other2 = (Field) other;
        if (this.id != other2.id) return false;
        if (!Intrinsics.areEqual(this.label, other2.label)) return false;
        if (!Intrinsics.areEqual(this.text, other2.text)) return false;
        if (this.password != other2.password) return false;
        if (this.focused != other2.focused) return false;
        if (!Intrinsics.areEqual(this.section, other2.section)) return false;
        return true;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.id);
        // Label, text, password and focused are folded into the running value through the Outlined
        // helpers with multiplier 31, after the id hash itself has been multiplied by 31.
        int result = Outlined.hashBoolean(Outlined.hashBoolean(Outlined.hashString(Outlined.hashString(hashCode * 31, 31, this.label), 31, this.text), 31, this.password), 31, this.focused);
        String str = this.section;
        // A null section adds 0, which matches equals treating two null sections as equal.
        return result + (str == null ? 0 : str.hashCode());
    }

    public Field(int id, String label, String text, boolean password, boolean focused, String section) {
        this.id = id;
        this.label = label;
        this.text = text;
        this.password = password;
        this.focused = focused;
        this.section = section;
    }

    public final String toString() {
        // The section value is printed under the key group, so log output shows group= rather than
        // section=.
        return "Field(id=" + this.id + ", label=" + this.label + ", text=" + this.text + ", password=" + this.password + ", focused=" + this.focused + ", group=" + this.section + ")";
    }
}
