package app.remote;

/**
 * Both indexes render the same ActionButton with the captured owner and callback, passing
 * u0.p_2.B(1) as the changed flags.
 */
public final class ScreenLayoutContent implements v6.e_2 {

  public final int index;
  public final Action owner;
  public final v6.a_2 callback;

  public ScreenLayoutContent(
    Action owner,
    v6.a_2 callback,
    int changedFlags,
    int index
  ) {
    this.index = index;
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final Object g(Object composer, Object flags) {
    int index = this.index;

    u0.e0_2 currentComposer = (u0.e0_2) composer;
    ((Integer) flags).intValue();

    switch (index) {
      case 0:
        int changedFlags = u0.p_2.B(1);
        LibraryComposablesKt.ActionButton(owner, callback, currentComposer, changedFlags);
        break;

      default:
        int changedFlags2 = u0.p_2.B(1);
        LibraryComposablesKt.ActionButton(owner, callback, currentComposer, changedFlags2);
        break;
    }

    return h6.y_2.a;
  }
}
