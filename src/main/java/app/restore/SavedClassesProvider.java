package app.restore;

import android.os.Bundle;

import h6.i_2;

import i6.l_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import l0.n_2;

public final class SavedClassesProvider implements StateProvider {
    public final LinkedHashSet savedClasses = new LinkedHashSet();

    public SavedClassesProvider(n_2 registry) {
        // Registers under the key LifecycleDispatcher kind 0 reads back; both sides must use the
        // same string.
        registry.i("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = e8.d_2.k(Arrays.copyOf(new i_2[0], 0));
        List list = l_2.s0(savedClasses);
        // The bundle stores an ArrayList, so any other List type is copied into one.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}
