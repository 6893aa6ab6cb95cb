/*
 * Supplies the content slot of a button: it casts its three arguments to a RowScope receiver, a
 * Composer and an Integer of changed flags, then draws the captured Action's title as Text. Index
 * 0 and every other index take the same steps and differ only in the receiver name given to the
 * null check.
 */
package app.remote;

import adapters.TextCalls;

public final class ButtonContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

  /**
   * Picks the branch in invoke; 0 takes the first branch and any other value takes the default
   * branch.
   */
  public final int index;
  public final Action item;

  public ButtonContent(Action arg, int index) {
    this.index = index;
    this.item = arg;
  }

  @Override
  public final Object invoke(Object navScope, Object composer, Object flags) {
    switch (this.index) {
      case 0: {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) navScope;
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        int changedFlags = ((Integer) flags).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");

        // The first argument is false only when bits 0x11 of changedFlags are exactly 16, e.g.
        // flags 16; then skipToGroupEnd runs if shouldExecute declines, and the title is not drawn
        // again.
        if (currentComposer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
          TextCalls.Text(item.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, currentComposer, 0, 0, 262142);
        } else {
          currentComposer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
      }
      default: {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) navScope;
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        int changedFlags = ((Integer) flags).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$FilledTonalButton");

        if (currentComposer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
          TextCalls.Text(item.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, currentComposer, 0, 0, 262142);
        } else {
          currentComposer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
