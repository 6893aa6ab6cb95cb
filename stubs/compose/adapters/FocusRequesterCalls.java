package adapters;

import androidx.compose.ui.focus.FocusRequester;

import mangled.Mangled;

/**
 * FocusRequester.requestFocus(focusDirection = Enter) through its default-arguments helper, whose
 * JVM name Kotlin mangles for the FocusDirection value class (requestFocus-3ESFkO8$default).
 */
public final class FocusRequesterCalls {
    private FocusRequesterCalls() {
    }

    public static boolean requestFocus(FocusRequester requester) {
        return (Boolean) Mangled.callStatic(FocusRequester.class, "requestFocus-3ESFkO8$default", boolean.class,
                new Class<?>[] {FocusRequester.class, int.class, int.class, Object.class}, requester, 0, 1, null);
    }
}
