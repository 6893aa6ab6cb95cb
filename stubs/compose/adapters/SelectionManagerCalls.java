package adapters;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import mangled.Mangled;

/**
 * TextFieldSelectionManager's latestSelection, which ComposableLambdas case 8 reads: its JVM getter name
 * carries a hyphen (getLatestSelection-MzsxiRA$foundation) that Java cannot write.
 */
public final class SelectionManagerCalls {
    private SelectionManagerCalls() {
    }

    /** selectionManager.latestSelection */
    public static TextRange latestSelection(TextFieldSelectionManager selectionManager) {
        return (TextRange) Mangled.callVirtual(TextFieldSelectionManager.class, "getLatestSelection-MzsxiRA$foundation", TextRange.class, new Class<?>[0], selectionManager);
    }
}
