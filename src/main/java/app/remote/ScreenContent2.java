package app.remote;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Recomposes CountChip with the arguments captured at the first call. Bit 0 is set on changedFlags
 * before u0.p_2.B is applied.
 */
public final class ScreenContent2 implements Function2 {

  public final androidx.compose.ui.graphics.vector.ImageVector modifier;
  public final String label;
  public final Modifier icon;
  public final int count;
  public final boolean selected;
  public final Function0 onClick;
  public final int changedFlags;
  public final int defaultFlags;

  public ScreenContent2(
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
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

    LibraryComposablesKt.CountChip(modifier, label, icon, count, selected, onClick, currentComposer, updatedFlags, defaultFlags);

    return Unit.INSTANCE;
  }
}
