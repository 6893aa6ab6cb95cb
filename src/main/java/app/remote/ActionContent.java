package app.remote;

/**
 * Kind selects which composable body g emits: 0, 1, 2, or any other value.
 */
public final class ActionContent implements v6.e_2 {
    public final int kind;
    public final u0.v0_2 visibleState;

    /**
     * The parameter order is (state, kind), the reverse of the field declarations.
     */
    public ActionContent(u0.v0_2 visibleState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
    }

    @Override // v6.e_2
    public final Object g(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        u0.c_2 empty = u0.j_2.a;
        h6.y_2 unit = h6.y_2.a;
        u0.v0_2 state = this.visibleState;
        switch (kind) {
            case 0:
                u0.e0_2 surfaceComposer = (u0.e0_2) composerObj;
                int surfaceChanged = ((Number) flagsObj).intValue();
                if (surfaceComposer.O(surfaceChanged & 1, (surfaceChanged & 3) != 2)) {
                    // Kind 0 wraps FilterBarContent for the same state in a surface.
                    r0.f1_2.a(null, ColorPalette.swatch2, 0L, 0.0f, null, e1.q_2.d(-189589318, new FilterBarContent(state, 0), surfaceComposer), surfaceComposer, 196656);
                    break;
                } else {
                    surfaceComposer.R();
                    break;
                }
            case 1:
                u0.e0_2 buttonComposer = (u0.e0_2) composerObj;
                int buttonChanged = ((Number) flagsObj).intValue();
                if (buttonComposer.O(buttonChanged & 1, (buttonChanged & 3) != 2)) {
                    boolean stateChanged = buttonComposer.f(state);
                    Object onClick = buttonComposer.L();
                    // The click action is created once and reused until state reports a change or
                    // the slot equals u0.j_2.a.
                    if (stateChanged || onClick == empty) {
                        onClick = new app.gesture.StateUpdateAction(state, 7);
                        buttonComposer.g0(onClick);
                    }
                    // The button content is an ActionContent of kind 2 on the same state, so its
                    // icon follows whatever this button toggles.
                    r0.a_2.c((v6.a_2) onClick, null, false, null, null, e1.q_2.d(-321607109, new ActionContent(state, 2), buttonComposer), buttonComposer, 1572864, 62);
                    break;
                } else {
                    buttonComposer.R();
                    break;
                }
            case 2:
                u0.e0_2 iconComposer = (u0.e0_2) composerObj;
                int iconChanged = ((Number) flagsObj).intValue();
                if (iconComposer.O(iconChanged & 1, (iconChanged & 3) != 2)) {
                    x1.f_2 icon;
                    // A true state selects the "Rounded.VisibilityOff" vector; false selects
                    // "Rounded.Visibility".
                    if (((Boolean) state.getValue()).booleanValue()) {
                        icon = y6.a_2.g;
                        // Each vector is built on first use and stored in its own static field.
                        // Later calls reuse it, and switching the state never rebuilds either one.
                        if (icon == null) {
                            x1.e_2 builder = new x1.e_2("Rounded.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = x1.g0_2.a;
                            r1.n0_2 fill = new r1.n0_2(r1.s_2.b);
                            d5.o_2 path = new d5.o_2(2);
                            path.j(12.0f, 6.5f);
                            path.e(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                            path.e(0.0f, 0.51f, -0.1f, 1.0f, -0.24f, 1.46f);
                            path.i(3.06f, 3.06f);
                            path.e(1.39f, -1.23f, 2.49f, -2.77f, 3.18f, -4.53f);
                            path.d(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                            path.e(-1.27f, 0.0f, -2.49f, 0.2f, -3.64f, 0.57f);
                            path.i(2.17f, 2.17f);
                            path.e(0.47f, -0.14f, 0.96f, -0.24f, 1.47f, -0.24f);
                            path.c();
                            path.j(2.71f, 3.16f);
                            path.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            path.i(1.97f, 1.97f);
                            path.d(3.06f, 7.83f, 1.77f, 9.53f, 1.0f, 11.5f);
                            path.d(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                            path.e(1.52f, 0.0f, 2.97f, -0.3f, 4.31f, -0.82f);
                            path.i(2.72f, 2.72f);
                            path.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            path.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            path.h(4.13f, 3.16f);
                            path.e(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f);
                            path.c();
                            path.j(12.0f, 16.5f);
                            path.e(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                            path.e(0.0f, -0.77f, 0.18f, -1.5f, 0.49f, -2.14f);
                            path.i(1.57f, 1.57f);
                            path.e(-0.03f, 0.18f, -0.06f, 0.37f, -0.06f, 0.57f);
                            path.e(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                            path.e(0.2f, 0.0f, 0.38f, -0.03f, 0.57f, -0.07f);
                            path.h(14.14f, 16.0f);
                            path.e(-0.65f, 0.32f, -1.37f, 0.5f, -2.14f, 0.5f);
                            path.c();
                            path.j(14.97f, 11.17f);
                            path.e(-0.15f, -1.4f, -1.25f, -2.49f, -2.64f, -2.64f);
                            path.i(2.64f, 2.64f);
                            path.c();
                            // The path must be finished before builder.b() is called; the built
                            // result is what gets cached.
                            x1.e_2.a(builder, path.a, fill);
                            icon = builder.b();
                            y6.a_2.g = icon;
                        }
                    } else {
                        icon = y4.z_2.i;
                        if (icon == null) {
                            x1.e_2 builder = new x1.e_2("Rounded.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = x1.g0_2.a;
                            r1.n0_2 fill = new r1.n0_2(r1.s_2.b);
                            d5.o_2 path = new d5.o_2(2);
                            path.j(12.0f, 4.0f);
                            path.d(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f);
                            path.d(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                            path.l(9.27f, -3.11f, 11.0f, -7.5f);
                            path.d(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                            path.c();
                            path.j(12.0f, 16.5f);
                            path.e(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                            path.l(2.24f, -5.0f, 5.0f, -5.0f);
                            path.l(5.0f, 2.24f, 5.0f, 5.0f);
                            path.l(-2.24f, 5.0f, -5.0f, 5.0f);
                            path.c();
                            path.j(12.0f, 8.5f);
                            path.e(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            path.l(1.34f, 3.0f, 3.0f, 3.0f);
                            path.l(3.0f, -1.34f, 3.0f, -3.0f);
                            path.l(-1.34f, -3.0f, -3.0f, -3.0f);
                            path.c();
                            x1.e_2.a(builder, path.a, fill);
                            icon = builder.b();
                            y4.z_2.i = icon;
                        }
                    }
                    // The same "Show" description is passed for both icons.
                    r0.k0_2.b(icon, "Show", null, 0L, iconComposer, 48, 12);
                    break;
                } else {
                    iconComposer.R();
                    break;
                }
            // Every kind other than 0, 1 and 2 lands here, giving an icon button whose click
            // action uses StateUpdateAction kind 10.
            default:
                u0.e0_2 trailingComposer = (u0.e0_2) composerObj;
                int trailingChanged = ((Number) flagsObj).intValue();
                if (trailingComposer.O(trailingChanged & 1, (trailingChanged & 3) != 2)) {
                    boolean stateChanged = trailingComposer.f(state);
                    Object onClick = trailingComposer.L();
                    if (stateChanged || onClick == empty) {
                        onClick = new app.gesture.StateUpdateAction(state, 10);
                        trailingComposer.g0(onClick);
                    }
                    r0.a_2.c((v6.a_2) onClick, null, false, null, null, LibraryComposablesKt.iconButtonContent, trailingComposer, 1572864, 62);
                    break;
                } else {
                    trailingComposer.R();
                    break;
                }
        }
        return unit;
    }
}
