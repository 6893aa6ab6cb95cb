/*
 * One-shot lifecycle observers whose job is chosen by kind, with target cast to match. Kind 0
 * waits for ON_CREATE. If saved state lists classes under the "androidx.savedstate.Restarter" key,
 * it builds each one through its no-argument constructor and reattaches saved-state handles to the
 * activity's view models. Kind 2 runs SavedStateHandlesProvider.performRestore at ON_CREATE. Any
 * kind other than 0, 1 or 2 makes sure the activity's ViewModelStore exists. Kinds 0 and 2 and the
 * default branch each remove the observer before returning normally, so they act on one event
 * only.
 */
package app.restore;

import app.remote.Outlined;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import androidx.activity.ComponentActivity;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which observer behaviour this instance carries.
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                SavedStateRegistryOwner savedStateHolder = (SavedStateRegistryOwner) this.target;
                if (event != Lifecycle.Event.ON_CREATE) {
                    throw new AssertionError("Next event must be ON_CREATE");
                }
                // Removing first makes this a one-time restore; an exception thrown below still
                // leaves the observer detached.
                source.getLifecycle().removeObserver(this);
                SavedStateRegistry savedStateRegistry = savedStateHolder.getSavedStateRegistry();
                // consumeRestoredStateForKey hands the bundle out once. A null result means no
                // classes were saved, and the branch ends without work.
                Bundle restoredState = savedStateRegistry.consumeRestoredStateForKey("androidx.savedstate.Restarter");
                if (restoredState != null) {
                    // This is the list SavedClassesProvider writes under the same key.
                    ArrayList<String> stringArrayList = restoredState.getStringArrayList("classes_to_restore");
                    if (stringArrayList == null) {
                        throw new IllegalStateException("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                    }
                    for (String className : stringArrayList) {
                        Class<? extends SavedStateRegistry.AutoRecreated> asSubclass;
                        try {
                            // initialize=false skips static initializers during lookup; asSubclass
                            // throws ClassCastException unless the name is a SavedStateRegistry.AutoRecreated
                            // subtype.
                            asSubclass = Class.forName(className, false, LifecycleDispatcher.class.getClassLoader()).asSubclass(SavedStateRegistry.AutoRecreated.class);
                            Intrinsics.checkNotNull(asSubclass);
                        } catch (ClassNotFoundException e) {
                            throw new RuntimeException(Outlined.concat("Class ", className, " wasn't found"), e);
                        }
                        Constructor<? extends SavedStateRegistry.AutoRecreated> declaredConstructor;
                        try {
                            // Each listed class needs a no-argument constructor; the setAccessible
                            // call below lets a private one be used.
                            declaredConstructor = asSubclass.getDeclaredConstructor(new Class[0]);
                        } catch (NoSuchMethodException e) {
                            throw new IllegalStateException("Class " + asSubclass.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
                        }
                        declaredConstructor.setAccessible(true);
                        try {
                            // Any exception from building the instance is rethrown as a
                            // RuntimeException that names the class.
                            Object newInstance = declaredConstructor.newInstance(new Object[0]);
                            Intrinsics.checkNotNull(newInstance);
                            SavedStateRegistry.AutoRecreated component = (SavedStateRegistry.AutoRecreated) newInstance;
                        } catch (Exception e) {
                            throw new RuntimeException("Failed to instantiate " + className, e);
                        }
                        // The owner must also be a ViewModelStoreOwner. The store is then read
                        // through ComponentActivity, so target is expected to be one.
                        if (!(savedStateHolder instanceof ViewModelStoreOwner)) {
                            throw new IllegalStateException(("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: " + savedStateHolder).toString());
                        }
                        ViewModelStore viewModelStore = ((ComponentActivity) ((ViewModelStoreOwner) savedStateHolder)).getViewModelStore();
                        // Iterates over a copy of the store's keys, not the live key set.
                        Set<String> keySet = new HashSet((Collection) viewModelStore.keys());
                        SavedStateRegistry savedStateRegistry2 = savedStateHolder.getSavedStateRegistry();
                        for (String key : keySet) {
                            Intrinsics.checkNotNullParameter(key, "key");
                            ViewModel viewModel = (ViewModel) viewModelStore.get(key);
                            if (viewModel != null) {
                                // Each view model still present gets a saved-state handle attached
                                // to this registry and lifecycle if it lacks one.
                                LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, savedStateRegistry2, savedStateHolder.getLifecycle());
                            }
                        }
                        // OnRecreation is registered for the next recreation only while the store
                        // holds at least one view model; an empty store skips it.
                        if (!new HashSet((Collection) viewModelStore.keys()).isEmpty()) {
                            savedStateRegistry2.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
                        }
                    }
                }
                return;
            case 1:
                new HashMap();
                for (GeneratedAdapter entry : (GeneratedAdapter[]) this.target) {
                    throw null;
                }
                return;
            case 2:
                // Unlike kind 0, a wrong event here raises IllegalStateException, and the message
                // names the event received.
                if (event != Lifecycle.Event.ON_CREATE) {
                    throw new IllegalStateException(("Next event must be ON_CREATE, it was " + event).toString());
                }
                // The observer detaches before restoring, so performRestore runs once per
                // registration.
                source.getLifecycle().removeObserver(this);
                ((SavedStateHandlesProvider) this.target).performRestore();
                return;
            default:
                ComponentActivity mainActivity = (ComponentActivity) this.target;
                // The store is set once: it is reused from the last non-configuration instance
                // when there is one, and created new otherwise.
                // ComponentActivity keeps the store in a private field, so this goes through
                // getViewModelStore(), which does exactly that in ensureViewModelStore().
                mainActivity.getViewModelStore();
                // This branch runs on the first event of any type, then detaches.
                mainActivity.getLifecycle().removeObserver(this);
                return;
        }
    }
}
