/*
 * Saved-state provider that registers itself under "androidx.savedstate.Restarter" when
 * constructed. On each save it writes the names in savedClasses, in insertion order, as
 * "classes_to_restore", the list LifecycleDispatcher kind 0 reads back.
 */
package app.restore;

import android.os.Bundle;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import androidx.savedstate.SavedStateRegistry;

public final class SavedClassesProvider implements SavedStateRegistry.SavedStateProvider {
    /**
     * A LinkedHashSet drops duplicates and keeps the order in which entries were added, so each
     * name is saved once in that order.
     */
    public final LinkedHashSet savedClasses = new LinkedHashSet();

    public SavedClassesProvider(SavedStateRegistry registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
        List list = CollectionsKt.toList(savedClasses);
        // putStringArrayList needs an ArrayList, so any other List type is copied into one.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}
