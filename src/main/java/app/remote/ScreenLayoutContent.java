/*
 * Supplies composable content that draws one ActionButton for a captured Action and its click
 * callback; invoke casts its first argument to the Composer and only unboxes the flags argument,
 * so a null or non-Integer value there still throws.
 */
package app.remote;

/**
 * Both indexes render the same ActionButton with the captured owner and callback, passing
 * androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as the changed flags.
 */
public final class ScreenLayoutContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final int index;
  public final Action owner;
  public final kotlin.jvm.functions.Function0 callback;

  public ScreenLayoutContent(
    Action owner,
    kotlin.jvm.functions.Function0 callback,
    int changedFlags,
    int index
  ) {
    this.index = index;
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object composer, Object flags) {
    int index = this.index;

    androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
    ((Integer) flags).intValue();

    switch (index) {
      case 0:
        // The flags come from the constant 1, not from the caller, so the button's change tracking
        // does not depend on the incoming value.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RemoteUi.ActionButton(owner, callback, currentComposer, changedFlags);
        break;

      default:
        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RemoteUi.ActionButton(owner, callback, currentComposer, changedFlags2);
        break;
    }

    return kotlin.Unit.INSTANCE;
  }
}
