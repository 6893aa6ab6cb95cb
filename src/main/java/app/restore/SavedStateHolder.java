/*
 * LifecycleOwner that also exposes its SavedStateRegistry.
 */
package app.restore;

import androidx.lifecycle.LifecycleOwner;

import androidx.savedstate.SavedStateRegistry;

public interface SavedStateHolder extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
