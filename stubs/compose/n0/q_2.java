package n0;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.MutableState;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;

import kotlinx.coroutines.sync.Mutex;

/**
 * The private fields of PlatformSelectionBehaviorsImpl that StartupCoroutine (kind 1) and h0.m_2
 * (case 8) read and write by their short names. Java cannot name them, nor their synthetic
 * accessors (javac hides synthetic members), so each member here hands on to that accessor through
 * a method handle; AssistantItemKey (h) and textClassificationResult's state (g) have no accessor
 * and are read by field name.
 */
public final class q_2 {
    private static final MethodHandle CONTEXT = accessor("access$getContext$p", Context.class, PlatformSelectionBehaviorsImpl.class);
    private static final MethodHandle TYPE = accessor("access$getSelectedTextType$p", SelectedTextType.class, PlatformSelectionBehaviorsImpl.class);
    private static final MethodHandle SESSION = accessor("access$setTextClassificationSession$p", void.class, PlatformSelectionBehaviorsImpl.class, TextClassifier.class);
    private static final MethodHandle MUTEX = accessor("access$getMutex$p", Mutex.class, PlatformSelectionBehaviorsImpl.class);
    private static final MethodHandle ASSISTANT_ITEM_KEY = field("AssistantItemKey");
    private static final MethodHandle RESULT_STATE = field("textClassificationResult$delegate");

    private q_2() {
    }

    private static MethodHandle accessor(String name, Class<?> returns, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(PlatformSelectionBehaviorsImpl.class, name, MethodType.methodType(returns, parameters));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    private static MethodHandle field(String name) {
        try {
            Field field = PlatformSelectionBehaviorsImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            return MethodHandles.lookup().unreflectGetter(field);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    /** PlatformSelectionBehaviorsImpl.context */
    public static Context b_3(PlatformSelectionBehaviorsImpl impl) {
        try {
            return (Context) CONTEXT.invokeExact(impl);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** PlatformSelectionBehaviorsImpl.selectedTextType */
    public static SelectedTextType c(PlatformSelectionBehaviorsImpl impl) {
        try {
            return (SelectedTextType) TYPE.invokeExact(impl);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** PlatformSelectionBehaviorsImpl.textClassificationSession = session */
    public static void f(PlatformSelectionBehaviorsImpl impl, TextClassifier session) {
        try {
            SESSION.invokeExact(impl, session);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** PlatformSelectionBehaviorsImpl.mutex */
    public static Mutex e(PlatformSelectionBehaviorsImpl impl) {
        try {
            return (Mutex) MUTEX.invokeExact(impl);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** PlatformSelectionBehaviorsImpl.AssistantItemKey */
    public static Object h(PlatformSelectionBehaviorsImpl impl) {
        try {
            return (Object) ASSISTANT_ITEM_KEY.invokeExact(impl);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** the state behind PlatformSelectionBehaviorsImpl.textClassificationResult */
    public static MutableState g(PlatformSelectionBehaviorsImpl impl) {
        try {
            return (MutableState) RESULT_STATE.invokeExact(impl);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) throw (RuntimeException) e;
        if (e instanceof Error) throw (Error) e;
        throw new RuntimeException(e);
    }
}
