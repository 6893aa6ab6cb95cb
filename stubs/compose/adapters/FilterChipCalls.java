package adapters;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's FilterChip(selected, onClick, label, …) as the shrunk callers call it: elevation,
 * border and interactionSource dropped, and the default mask (every parameter after label takes
 * its default at every call) folded in.
 */
public final class FilterChipCalls {
    private FilterChipCalls() {
    }

    public static void FilterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon,
            Function2 trailingIcon, Shape shape, SelectableChipColors colors, Composer composer, int changed) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors,
                (SelectableChipElevation) null, (BorderStroke) null, (MutableInteractionSource) null, composer, changed, 0, 0xFF8);
    }
}
