package app.restore;

import androidx.lifecycle.t_2;

import l0.n_2;

/**
 * A lifecycle owner that also exposes the registry LifecycleDispatcher uses to read restored
 * state.
 */
public interface SavedStateHolder extends t_2 {
    n_2 getSavedStateRegistry();
}
