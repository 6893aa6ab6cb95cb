/*
 * Immutable value for one parsed screen: its fields, actions, pages and the selected page string.
 * equals, hashCode and toString all cover all four values.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ScreenState {
    public final List<Action> actions;
    public final List<Field> fields;
    public final String page;
    public final List<Page> pages;

    /**
     * Builds an empty screen, with three empty lists and a null page.
     */
    public ScreenState() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, null);
    }

    /**
     * Compares fields, actions, pages, then page, and stops at the first difference. areEqual
     * accepts a null page on either side.
     */
    public boolean equals(Object obj) {
        boolean same;
        Object o = obj;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScreenState)) {
            return false;
        }
        ScreenState other = (ScreenState) o;
        if (Intrinsics.areEqual(this.fields, other.fields)) {
            same = true;
        } else {
            same = false;
        }
        if (!same) {
            return false;
        }
        if (Intrinsics.areEqual(this.actions, other.actions)) {
            same = true;
        } else {
            same = false;
        }
        if (!same) {
            return false;
        }
        if (Intrinsics.areEqual(this.pages, other.pages)) {
            same = true;
        } else {
            same = false;
        }
        if (!same) {
            return false;
        }
        if (Intrinsics.areEqual(this.page, other.page)) {
            same = true;
        } else {
            same = false;
        }
        if (same) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int pageHash;
        String currentPage = this.page;
        if (currentPage == null) {
            pageHash = 0;
        } else {
            pageHash = currentPage.hashCode();
        }
        // Computes ((fields*31 + actions)*31 + pages)*31 + page, using 0 for a null page. For the
        // no-argument state each empty list hashes to 1, giving ((1*31+1)*31+1)*31 = 30783.
        return (((((this.fields.hashCode() * 31) + this.actions.hashCode()) * 31) + this.pages.hashCode()) * 31) + pageHash;
    }

    public ScreenState(List<Field> fields2, List<Action> actions2, List<Page> pages2, String str) {
        this.fields = fields2;
        this.actions = actions2;
        this.pages = pages2;
        this.page = str;
    }

    /**
     * The output starts with "Screen", not the class name.
     */
    public String toString() {
        return "Screen(fields=" + this.fields + ", actions=" + this.actions + ", pages=" + this.pages + ", page=" + this.page + ')';
    }
}
