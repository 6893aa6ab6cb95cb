package app.remote;

import r0.d3_2;
import r0.o2_2;
import r0.z1_2;

/**
 * Content lambda chosen by kind. 0 shows payload as text, 1 lays out a row from an r0.g1_2 config,
 * and any other value uses payload as an s0.g_2.
 */
public final class ContentLambda implements v6.e_2 {
    public final int kind;
    public final Object payload;

    public ContentLambda(
        int kind,
        Object payload
    ) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        int kind = this.kind;
        h6.y_2 unit = h6.y_2.a;
        Object payload = this.payload;
        switch (kind) {
            default: {
                u0.e0_2 composer = (u0.e0_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Content is emitted unless the low two bits of changed equal 2. In that case
                // composer.R() runs instead.
                if (composer.O(1 & changed, (changed & 3) != 2)) {
                    u.n_2.a(o.n0_2.a(o1.g_2.a(i2.z_2.l(k1.l_2.b, "indicatorRipple"), o2_2.a(t0.m_2.c, composer)),
                            (s0.g_2) payload, z1_2.a(0.0F, 7)), composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                u0.e0_2 composer = (u0.e0_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                r0.g1_2 config = (r0.g1_2) payload;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Fixed width and height come from config.e and r0.f1_2.a. Arrangement uses
                    // spacing r0.f1_2.b, and children are aligned with k1.b_2.n.
                    k1.o_2 modifier = s2.o_2.a(u.q1_2.a(u.b_2.A(u.q1_2.a, config.e), Float.NaN, r0.f1_2.a), new a0.b_2(0));
                    u.r defaultArrangement = u.h_2.a;
                    u.f_2 arrangement = u.h_2.g(r0.f1_2.b);
                    k1.f_2 alignment = k1.b_2.n;
                    e1.k_2 content = config.f;
                    u.m1_2 measurePolicy = u.l1_2.a(arrangement, alignment, composer, 54);
                    int compositeKey = u0.p_2.q(composer);
                    u0.i1_2 locals = composer.l();
                    k1.o_2 materialized = k1.a_2.c(modifier, composer);
                    k2.g_2.b.getClass();
                    k2.e_2 nodeFactory = k2.f_2.b;
                    composer.Z();
                    // A node is created through nodeFactory only when composer.S is set. Otherwise
                    // j0() is called and no new node is made.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    u0.p_2.A(measurePolicy, composer, k2.f_2.f);
                    u0.p_2.A(locals, composer, k2.f_2.e);
                    k2.d_2 setCompositeKey = k2.f_2.g;
                    // The composite key is rewritten only when composer.S is set or the stored
                    // value differs from compositeKey. This avoids redundant writes on
                    // recomposition.
                    if (composer.S || !w6.j_2.a(composer.L(), compositeKey)) {
                        a3.p_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    u0.p_2.A(materialized, composer, k2.f_2.d);
                    Integer contentFlags = 6;
                    content.e(u.o1_2.a, composer, contentFlags);
                    // Keep this call after content has been emitted. It closes the block started
                    // by Z() above.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 0: {
                u0.e0_2 composer = (u0.e0_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Only the text is supplied. Every other parameter is left at null, zero or
                    // false, and the final mask marks them as defaulted.
                    d3_2.b((String) payload, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
