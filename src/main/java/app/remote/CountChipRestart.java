/*
 * Keeps one CountChip call's arguments so the composition can run that call again. When invoked
 * with a composer, it redraws the chip with exactly the stored values.
 */
package app.remote;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes CountChip with the arguments captured at the first call. Bit 0 is set on changedFlags
 * before RecomposeScopeImplKt.updateChangedFlags is applied.
 */
public final class CountChipRestart implements Function2 {

  public final androidx.compose.ui.graphics.vector.ImageVector modifier;
  public final String label;
  public final Modifier icon;
  public final int count;
  public final boolean selected;
  public final Function0 onClick;
  public final int changedFlags;
  public final int defaultFlags;

  public CountChipRestart(
    androidx.compose.ui.graphics.vector.ImageVector modifier,
    String label,
    Modifier icon,
    int count,
    boolean selected,
    Function0 onClick,
    int changedFlags,
    int defaultFlags
  ) {
    this.modifier = modifier;
    this.label = label;
    this.icon = icon;
    this.count = count;
    this.selected = selected;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composer, Object flags) {
    Composer currentComposer = (Composer) composer;
    ((Integer) flags).intValue();
    // The flags come from the stored changedFlags, not from the flags argument, so the redraw sees
    // the same changed state as the first call.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

    // The fields are passed by position, so each one goes to the CountChip parameter of its own
    // type. defaultFlags goes through unchanged, so parameters that were left to their defaults
    // stay defaulted.
    LibraryComposablesKt.CountChip(modifier, label, icon, count, selected, onClick, currentComposer, updatedFlags, defaultFlags);

    return Unit.INSTANCE;
  }
}
