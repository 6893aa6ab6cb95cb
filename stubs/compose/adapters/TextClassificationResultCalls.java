package adapters;

import android.view.textclassifier.TextClassification;

import java.lang.invoke.MethodHandle;

import mangled.Mangled;

/**
 * The members of foundation's TextClassificationResult (the cached text classification of
 * PlatformSelectionBehaviorsImpl) that ComposableLambdas case 8 reads: text, selection (packed
 * TextRange) and textClassification. The class is package-private, so Java reaches them by name.
 */
public final class TextClassificationResultCalls {
    private static final String OWNER = "androidx.compose.foundation.text.selection.TextClassificationResult";
    private static final MethodHandle TEXT = Mangled.privateMethod(OWNER, "getText");
    private static final MethodHandle SELECTION = Mangled.privateMethod(OWNER, "getSelection-d9O1mEE");
    private static final MethodHandle CLASSIFICATION = Mangled.privateMethod(OWNER, "getTextClassification");

    private TextClassificationResultCalls() {
    }

    /** result.text */
    public static CharSequence text(Object result) {
        return (CharSequence) Mangled.call(TEXT, result);
    }

    /** result.selection */
    public static long selection(Object result) {
        return (long) Mangled.call(SELECTION, result);
    }

    /** result.textClassification */
    public static TextClassification textClassification(Object result) {
        return (TextClassification) Mangled.call(CLASSIFICATION, result);
    }
}
