package app.remote;

import r0.d3_2;

/**
 * kind picks one body. Each body gets a receiver, the composer and an int of change flags.
 */
public final class ComposeContentFactory implements v6.f_2 {
    public final int kind;

    public ComposeContentFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(Object a, Object b, Object c) {
        switch (kind) {
            case 0: {
                w.c_2 item = (w.c_2) a;
                u0.e0_2 composer = (u0.e0_2) b;
                int changed = (Integer) c;
                w6.j_2.e(item, "$this$item");
                // The text is drawn only when O agrees, given bit 0 and whether the flags under
                // mask 0x11 (17) differ from 16. Otherwise R() is called instead. Every case below
                // uses the same pattern.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    d3_2.b("Nothing to change here from the phone.", null,
                            ColorPalette.swatch8, 0L, null, 0L,
                            null, 0L, 0,
                            false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.R();
                }
                return h6.y_2.a;
            }
            case 1: {
                u.n1_2 rowScope = (u.n1_2) a;
                u0.e0_2 composer = (u0.e0_2) b;
                int changed = (Integer) c;
                w6.j_2.e(rowScope, "$this$OutlinedButton");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    d3_2.b("Cancel", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return h6.y_2.a;
            }
            case 2: {
                u.n1_2 rowScope = (u.n1_2) a;
                u0.e0_2 composer = (u0.e0_2) b;
                int changed = (Integer) c;
                w6.j_2.e(rowScope, "$this$Button");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    d3_2.b("Connect", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return h6.y_2.a;
            }
            case 3: {
                u.n1_2 rowScope = (u.n1_2) a;
                u0.e0_2 composer = (u0.e0_2) b;
                int changed = (Integer) c;
                w6.j_2.e(rowScope, "$this$OutlinedButton");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    d3_2.b("Cancel", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return h6.y_2.a;
            }
            case 4: {
                u.n1_2 rowScope = (u.n1_2) a;
                u0.e0_2 composer = (u0.e0_2) b;
                int changed = (Integer) c;
                w6.j_2.e(rowScope, "$this$FilledTonalButton");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    d3_2.b("Left click", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return h6.y_2.a;
            }
            case 5: {
                u.n1_2 rowScope = (u.n1_2) a;
                u0.e0_2 composer = (u0.e0_2) b;
                int changed = (Integer) c;
                w6.j_2.e(rowScope, "$this$FilledTonalButton");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    d3_2.b("Right click", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return h6.y_2.a;
            }
            case 6: {
                w.c_2 item = (w.c_2) a;
                u0.e0_2 composer = (u0.e0_2) b;
                int changed = (Integer) c;
                w6.j_2.e(item, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    u.n_2.a(o.m_2.d(
                            u.q1_2.b(u.q1_2.i(1), 28),
                            ColorPalette.swatch3,
                            r1.y_2.b), composer, 6);
                } else {
                    composer.R();
                }
                return h6.y_2.a;
            }
            case 7: {
                x.i_2 item = (x.i_2) a;
                u0.e0_2 composer = (u0.e0_2) b;
                int changed = (Integer) c;
                w6.j_2.e(item, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    k1.o_2 modifier =
                            u.b_2.s(u.q1_2.a, 12);
                    i2.r0_2 measurePolicy = u.n_2.d(k1.b_2.h, false);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    u0.i1_2 currentCompositionLocalMap = composer.l();
                    k1.o_2 materialized = k1.a_2.c(modifier, composer);
                    k2.g_2.b.getClass();
                    k2.e_2 constructor = k2.f_2.b;
                    // The node is opened here. The S branch picks between k(constructor) and j0().
                    // Measure policy, locals, key hash and modifier are then set in this order,
                    // and p(true) after the child closes the node. Changing the order separates
                    // the opening call from its closing call.
                    composer.Z();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    u0.p_2.A(measurePolicy, composer, k2.f_2.f);
                    u0.p_2.A(currentCompositionLocalMap, composer, k2.f_2.e);
                    u0.p_2.A(compoundKeyHash, composer, k2.f_2.g);
                    u0.p_2.w(composer, k2.f_2.h);
                    u0.p_2.A(materialized, composer, k2.f_2.d);
                    r0.x1_2.a(u.q1_2.f(k1.l_2.b, 22), ColorPalette.swatch4,
                            2, 0L, 0, 0.0f, composer, 438, 56);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return h6.y_2.a;
            }
            case 8: {
                p.c_2 row = (p.c_2) a;
                u0.e0_2 composer = (u0.e0_2) b;
                int changed = (Integer) c;
                // When the caller left the row's flag bits unset, they are filled in here: 4 if
                // the row differs, 2 if it is the same.
                if ((changed & 6) == 0) {
                    changed |= composer.f(row) ? 4 : 2;
                }
                // Mask 0x13 (19) against 18: the body is skipped only when the row is marked
                // unchanged and bit 0 is clear.
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    u.n_2.a(o.m_2.d(u.q1_2.b(
                                    u.b_2.u(k1.l_2.b, 0.0f, p.e_2.l, 1)
                                            .c(u.q1_2.a), p.e_2.k),
                            row.c, r1.y_2.b), composer, 0);
                } else {
                    composer.R();
                }
                return h6.y_2.a;
            }
            // Measures b with the constraints in c.a and passes the result's d and e to L, along
            // with a placement block that holds it.
            default:
                i2.t0_2 measureScope = (i2.t0_2) a;
                i2.f1_2 placeable = ((i2.q0_2) b).e(((h3.a_2) c).a);
                return measureScope.L(placeable.d, placeable.e, i6.t_2.d,
                        new m.k1_2(26),
                        new c0.s0_2(placeable, 5));
        }
    }
}
