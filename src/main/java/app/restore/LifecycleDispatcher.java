package app.restore;

import a3.p_2;

import android.os.Bundle;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.p0;
import androidx.lifecycle.r;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.z0_2;

import app.dalsanix.remote.MainActivity;

import b.m_2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import w6.j_2;

/**
 * The observer's behaviour depends on kind: 0 recreates saved components, 2 runs the target once
 * on ON_CREATE, and any value other than 0, 1 or 2 prepares MainActivity's store.
 */
public final class LifecycleDispatcher implements r {
    public final int kind;
    public final Object target;

    public LifecycleDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which observer behaviour this instance carries.
    @Override
    public final void e(t_2 source, n_2 event) {
        switch (this.kind) {
            case 0:
                SavedStateHolder savedStateHolder = (SavedStateHolder) this.target;
                // ON_CREATE must be the first event delivered; the observer detaches itself next,
                // so this branch runs at most once.
                if (event != n_2.ON_CREATE) {
                    throw new AssertionError("Next event must be ON_CREATE");
                }
                // Detaches before doing the work, so later lifecycle events never repeat the
                // restore.
                source.f().f(this);
                l0.n_2 savedStateRegistry = savedStateHolder.getSavedStateRegistry();
                Bundle restoredState = savedStateRegistry.b("androidx.savedstate.Restarter");
                // Null means nothing was saved under this key, as on a fresh start, so nothing is
                // recreated.
                if (restoredState != null) {
                    ArrayList<String> stringArrayList = restoredState.getStringArrayList("classes_to_restore");
                    if (stringArrayList == null) {
                        throw new IllegalStateException("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                    }
                    for (String className : stringArrayList) {
                        Class<? extends RecreatableComponent> asSubclass;
                        try {
                            // initialize=false skips static initializers during lookup; asSubclass
                            // throws ClassCastException unless the name is a RecreatableComponent
                            // subtype.
                            asSubclass = Class.forName(className, false, LifecycleDispatcher.class.getClassLoader()).asSubclass(RecreatableComponent.class);
                            j_2.b(asSubclass);
                        } catch (ClassNotFoundException e) {
                            throw new RuntimeException(p_2.l("Class ", className, " wasn't found"), e);
                        }
                        Constructor<? extends RecreatableComponent> declaredConstructor;
                        try {
                            declaredConstructor = asSubclass.getDeclaredConstructor(new Class[0]);
                        } catch (NoSuchMethodException e) {
                            throw new IllegalStateException("Class " + asSubclass.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
                        }
                        // Lets a private no-argument constructor be used.
                        declaredConstructor.setAccessible(true);
                        try {
                            Object newInstance = declaredConstructor.newInstance(new Object[0]);
                            j_2.b(newInstance);
                            RecreatableComponent component = (RecreatableComponent) newInstance;
                        } catch (Exception e) {
                            throw new RuntimeException("Failed to instantiate " + className, e);
                        }
                        if (!(savedStateHolder instanceof a1_2)) {
                            throw new IllegalStateException(("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: " + savedStateHolder).toString());
                        }
                        LinkedHashMap linkedHashMap = ((m_2) ((a1_2) savedStateHolder)).c().a;
                        // Loops over a copy of the keys, so changes to the map during the loop do
                        // not disturb iteration.
                        Set<String> keySet = new HashSet((Collection) linkedHashMap.keySet());
                        l0.n_2 savedStateRegistry2 = savedStateHolder.getSavedStateRegistry();
                        for (String key : keySet) {
                            j_2.e(key, "key");
                            w0_2 viewModel = (w0_2) linkedHashMap.get(key);
                            if (viewModel != null) {
                                p0.a(viewModel, savedStateRegistry2, savedStateHolder.f());
                            }
                        }
                        // The registry call is made only when at least one view model key exists.
                        if (!new HashSet((Collection) linkedHashMap.keySet()).isEmpty()) {
                            savedStateRegistry2.l();
                        }
                    }
                }
                return;
            case 1:
                new HashMap();
                for (i_2 entry : (i_2[]) this.target) {
                    throw null;
                }
                return;
            case 2:
                // Same ON_CREATE-only rule as kind 0, but the message reports the event actually
                // received.
                if (event != n_2.ON_CREATE) {
                    throw new IllegalStateException(("Next event must be ON_CREATE, it was " + event).toString());
                }
                source.f().f(this);
                ((r0_2) this.target).b();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                // The store is set once: it is reused from the last non-configuration instance
                // when there is one, and created new otherwise.
                if (mainActivity.h == null) {
                    b.j_2 nonConfig = (b.j_2) mainActivity.getLastNonConfigurationInstance();
                    if (nonConfig != null) {
                        mainActivity.h = nonConfig.a;
                    }
                    if (mainActivity.h == null) {
                        mainActivity.h = new z0_2(0);
                    }
                }
                mainActivity.d.f(this);
                return;
        }
    }
}
