package adapters;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.ProcessText_androidKt;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;

import mangled.Mangled;

/**
 * ProcessText_androidKt.addProcessedTextContextMenuItems(builder, context, editable, text, selection):
 * its JVM name carries a hyphen (-UAq72N0, for the TextRange value class) that Java cannot write.
 */
public final class ProcessTextCalls {
    private ProcessTextCalls() {
    }

    public static void addProcessedTextContextMenuItems(TextContextMenuBuilderScope builder, Context context, boolean editable, CharSequence text, long selection) {
        Mangled.callStatic(ProcessText_androidKt.class, "addProcessedTextContextMenuItems-UAq72N0", void.class,
                new Class<?>[] {TextContextMenuBuilderScope.class, Context.class, boolean.class, CharSequence.class, long.class},
                builder, context, editable, text, selection);
    }
}
