package adapters;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function1;
import mangled.Mangled;

/**
 * material3's Text(String, …), whose JVM name Kotlin mangles for its value-class parameters
 * (Text-Nvy7gAk). The callers pass the arguments that the shrinker kept (it dropped autoSize,
 * fontStyle, fontFamily, textDecoration and onTextLayout, null at every call); the changed and
 * default masks are the real function's, so they are handed on as they are.
 */
public final class TextCalls {
    private static final MethodHandle TEXT = Mangled.staticMethod(TextKt.class, "Text-Nvy7gAk", void.class,
            String.class, Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class,
            FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class,
            int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class,
            int.class, int.class, int.class);

    private TextCalls() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        Mangled.call(TEXT, text, modifier, color, null, fontSize, null, fontWeight, null, letterSpacing, null, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1, defaults);
    }
}
