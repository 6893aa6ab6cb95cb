package n0;

import android.view.textclassifier.TextClassification;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

/**
 * The members of foundation's TextClassificationResult (the cached text classification of
 * PlatformSelectionBehaviorsImpl) that h0.m_2 case 8 reads: a = text, b = selection (packed
 * TextRange), c = textClassification. The class is package-private, so Java reaches them by name.
 */
public final class n0_2 {
    private static final String OWNER = "androidx.compose.foundation.text.selection.TextClassificationResult";
    private static final MethodHandle TEXT = getter("getText");
    private static final MethodHandle SELECTION = getter("getSelection-d9O1mEE");
    private static final MethodHandle CLASSIFICATION = getter("getTextClassification");

    private n0_2() {
    }

    private static MethodHandle getter(String name) {
        try {
            Method method = Class.forName(OWNER).getDeclaredMethod(name);
            method.setAccessible(true);
            return MethodHandles.lookup().unreflect(method);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    /** result.text */
    public static CharSequence a(Object result) {
        try {
            return (CharSequence) TEXT.invoke(result);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** result.selection */
    public static long b(Object result) {
        try {
            return (long) SELECTION.invoke(result);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** result.textClassification */
    public static TextClassification c(Object result) {
        try {
            return (TextClassification) CLASSIFICATION.invoke(result);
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
