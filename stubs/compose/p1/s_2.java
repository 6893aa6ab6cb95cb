package p1;

import androidx.compose.ui.focus.FocusRequester;

import mangled.Mangled;

/**
 * FocusRequester.requestFocus(focusDirection = Enter) through its default-arguments helper, whose
 * JVM name Kotlin mangles for the FocusDirection value class (requestFocus-3ESFkO8$default).
 */
public final class s_2 {
    private s_2() {
    }

    public static boolean a(FocusRequester requester) {
        return (Boolean) Mangled.callStatic(FocusRequester.class, "requestFocus-3ESFkO8$default", boolean.class,
                new Class<?>[] {FocusRequester.class, int.class, int.class, Object.class}, requester, 0, 1, null);
    }
}
