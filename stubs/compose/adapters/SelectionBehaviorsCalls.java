package adapters;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.MutableState;

import java.lang.invoke.MethodHandle;

import kotlinx.coroutines.sync.Mutex;
import mangled.Mangled;

/**
 * The private fields of PlatformSelectionBehaviorsImpl that StartupCoroutine (kind 1) and ComposableLambdas
 * (case 8) read and write. Java cannot name them, nor their synthetic
 * accessors (javac hides synthetic members), so each member here hands on to that accessor through
 * a method handle; AssistantItemKey and textClassificationResult's state have no accessor
 * and are read by field name.
 */
public final class SelectionBehaviorsCalls {
    private static final MethodHandle CONTEXT = accessor("access$getContext$p", Context.class, PlatformSelectionBehaviorsImpl.class);
    private static final MethodHandle TYPE = accessor("access$getSelectedTextType$p", SelectedTextType.class, PlatformSelectionBehaviorsImpl.class);
    private static final MethodHandle SESSION = accessor("access$setTextClassificationSession$p", void.class, PlatformSelectionBehaviorsImpl.class, TextClassifier.class);
    private static final MethodHandle MUTEX = accessor("access$getMutex$p", Mutex.class, PlatformSelectionBehaviorsImpl.class);

    private SelectionBehaviorsCalls() {
    }

    private static MethodHandle accessor(String name, Class<?> returns, Class<?>... parameters) {
        return Mangled.staticMethod(PlatformSelectionBehaviorsImpl.class, name, returns, parameters);
    }

    /** PlatformSelectionBehaviorsImpl.context */
    public static Context context(PlatformSelectionBehaviorsImpl impl) {
        return (Context) Mangled.call(CONTEXT, impl);
    }

    /** PlatformSelectionBehaviorsImpl.selectedTextType */
    public static SelectedTextType selectedTextType(PlatformSelectionBehaviorsImpl impl) {
        return (SelectedTextType) Mangled.call(TYPE, impl);
    }

    /** PlatformSelectionBehaviorsImpl.textClassificationSession = session */
    public static void setTextClassificationSession(PlatformSelectionBehaviorsImpl impl, TextClassifier session) {
        Mangled.call(SESSION, impl, session);
    }

    /** PlatformSelectionBehaviorsImpl.mutex */
    public static Mutex mutex(PlatformSelectionBehaviorsImpl impl) {
        return (Mutex) Mangled.call(MUTEX, impl);
    }

    /** PlatformSelectionBehaviorsImpl.AssistantItemKey */
    public static Object assistantItemKey(PlatformSelectionBehaviorsImpl impl) {
        return Mangled.getField(PlatformSelectionBehaviorsImpl.class, "AssistantItemKey", impl);
    }

    /** the state behind PlatformSelectionBehaviorsImpl.textClassificationResult */
    public static MutableState textClassificationResultState(PlatformSelectionBehaviorsImpl impl) {
        return (MutableState) Mangled.getField(PlatformSelectionBehaviorsImpl.class, "textClassificationResult$delegate", impl);
    }
}
