package app.remote;

/**
 * Recomposes CountChip with the arguments captured at the first call. Bit 0 is set on changedFlags
 * before u0.p_2.B is applied.
 */
public final class ScreenContent2 implements v6.e_2 {

  public final x1.f_2 modifier;
  public final String label;
  public final k1.o_2 icon;
  public final int count;
  public final boolean selected;
  public final v6.a_2 onClick;
  public final int changedFlags;
  public final int defaultFlags;

  public ScreenContent2(
    x1.f_2 modifier,
    String label,
    k1.o_2 icon,
    int count,
    boolean selected,
    v6.a_2 onClick,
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
  public final Object g(Object composer, Object flags) {
    u0.e0_2 currentComposer = (u0.e0_2) composer;
    ((Integer) flags).intValue();
    int updatedFlags = u0.p_2.B(changedFlags | 1);

    LibraryComposablesKt.CountChip(modifier, label, icon, count, selected, onClick, currentComposer, updatedFlags, defaultFlags);

    return h6.y_2.a;
  }
}
