package app.remote;

import r0.d3_2;

/**
 * Button body. Index 0 is the OutlinedButton content and any other index the FilledTonalButton
 * content; both show only the action's title.
 */
public final class ButtonContent implements v6.f_2 {

  public final int index;
  public final Action item;

  public ButtonContent(Action arg, int index) {
    this.index = index;
    this.item = arg;
  }

  @Override
  public final Object e(Object navScope, Object composer, Object flags) {
    switch (this.index) {
      case 0: {
        u.n1_2 rowScope = (u.n1_2) navScope;
        u0.e0_2 currentComposer = (u0.e0_2) composer;
        int changedFlags = ((Integer) flags).intValue();
        w6.j_2.e(rowScope, "$this$OutlinedButton");

        if (currentComposer.O(changedFlags & 1, (changedFlags & 0x11) != 16)) {
          d3_2.b(item.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, currentComposer, 0, 0, 262142);
        } else {
          currentComposer.R();
        }

        return h6.y_2.a;
      }
      default: {
        u.n1_2 rowScope2 = (u.n1_2) navScope;
        u0.e0_2 currentComposer2 = (u0.e0_2) composer;
        int changedFlags2 = ((Integer) flags).intValue();
        w6.j_2.e(rowScope2, "$this$FilledTonalButton");

        if (currentComposer2.O(changedFlags2 & 1, (changedFlags2 & 0x11) != 16)) {
          d3_2.b(item.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, currentComposer2, 0, 0, 262142);
        } else {
          currentComposer2.R();
        }

        return h6.y_2.a;
      }
    }
  }
}
