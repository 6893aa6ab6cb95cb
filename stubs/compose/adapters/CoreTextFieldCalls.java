package adapters;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import mangled.Mangled;

/**
 * Adapter, not library code: notifyLayoutChanged is foundation's private
 * CoreTextFieldKt.notifyFocusedRect(state, value, offsetMapping), reached through its synthetic
 * accessor with the real state.
 */
public final class CoreTextFieldCalls {
    private CoreTextFieldCalls() {
    }

    public static void notifyFocusedRect(LegacyTextFieldStateFields state, TextFieldValue value, OffsetMapping offsetMapping) {
        Mangled.callStatic(CoreTextFieldKt.class, "access$notifyFocusedRect", void.class,
                new Class<?>[] {LegacyTextFieldState.class, TextFieldValue.class, OffsetMapping.class}, state.real, value, offsetMapping);
    }
}
