/*
 * Immutable value type for one remote action: an int id plus nine reference fields. equals
 * compares all ten fields null-safely, hashCode folds them in declaration order with the factor
 * 31, and toString prints them. Two Actions built from the same values are therefore
 * interchangeable as map keys or set entries.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class Action {
    public final String kind, title;
    public final String subtitle;
    public final Boolean checked;
    public final String value, section;
    /**
     * groupId, checked and the text fields after title may be null; hashCode counts a null as 0.
     */
    public final Integer groupId;
    public final String itemTitle, itemSubtitle;
    public final int actionId;

    public Action(int actionId, String kind, String title, String subtitle, Boolean checked, String value, String section, Integer groupId, String itemTitle, String itemSubtitle) {
        this.actionId = actionId;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.value = value;
        this.section = section;
        this.groupId = groupId;
        this.itemTitle = itemTitle;
        this.itemSubtitle = itemSubtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Action)) {
            return false;
        }
        Action action = (Action) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field matches only a null field. actionId is compared first, and the chain stops at the
        // first mismatch.
        return this.actionId == action.actionId && Intrinsics.areEqual(this.kind, action.kind) && Intrinsics.areEqual(this.title, action.title) && Intrinsics.areEqual(this.subtitle, action.subtitle) && Intrinsics.areEqual(this.checked, action.checked) && Intrinsics.areEqual(this.value, action.value) && Intrinsics.areEqual(this.section, action.section) && Intrinsics.areEqual(this.groupId, action.groupId) && Intrinsics.areEqual(this.itemTitle, action.itemTitle) && Intrinsics.areEqual(this.itemSubtitle, action.itemSubtitle);
    }

    @Override
    public final int hashCode() {
        // The fold starts from actionId's hash times 31 and passes through Outlined.hashString for
        // kind and then title. Each later step adds one field's hash and multiplies by 31, except
        // itemSubtitle, which is added last without the multiply.
        int base = Outlined.hashString(Outlined.hashString(Integer.hashCode(this.actionId) * 31, 31, this.kind), 31, this.title);
        String subtitle = this.subtitle;
        // Example: with subtitle null this step gives base * 31; with a non-null subtitle it gives
        // (base + subtitle.hashCode()) * 31. Reordering these steps changes every hash value.
        int withSubtitle = (base + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        Boolean checked = this.checked;
        int withChecked = (withSubtitle + (checked == null ? 0 : checked.hashCode())) * 31;
        String value = this.value;
        int withValue = (withChecked + (value == null ? 0 : value.hashCode())) * 31;
        String section = this.section;
        int withGroup = (withValue + (section == null ? 0 : section.hashCode())) * 31;
        Integer groupId = this.groupId;
        int withItem = (withGroup + (groupId == null ? 0 : groupId.hashCode())) * 31;
        String itemTitle = this.itemTitle;
        int withItemTitle = (withItem + (itemTitle == null ? 0 : itemTitle.hashCode())) * 31;
        String itemSubtitle = this.itemSubtitle;
        return withItemTitle + (itemSubtitle != null ? itemSubtitle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // actionId, section and groupId are printed under their message keys "id", "group" and "item".
        return "Action(id=" + this.actionId + ", kind=" + this.kind + ", title=" + this.title + ", subtitle=" + this.subtitle + ", checked=" + this.checked + ", value=" + this.value + ", group=" + this.section + ", item=" + this.groupId + ", itemTitle=" + this.itemTitle + ", itemSubtitle=" + this.itemSubtitle + ")";
    }
}
