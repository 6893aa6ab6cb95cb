package h0;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.gesture.c0_2;

import i2.r0_2;

import u0.e0_2;
import u0.e1_2;
import u0.i1_2;
import u0.m1_2;
import u0.n1_2;
import u0.v0_2;

/**
 * Each of a, b, c and d provides values and then runs content. b checks which of j0.g_2.a and
 * j0.g_2.b are already present and then calls a, c or d, or lays content out directly.
 */
public abstract class k_2 {
    public static final e1.k_2 a;
    public static final e1.k_2 b;

    static {
        // Composable lambda singletons used by the providers below
        d0.a_2 firstContent = new d0.a_2(1);
        a = new e1.k_2(636288403, false, firstContent);
        d0.a_2 secondContent = new d0.a_2(2);
        b = new e1.k_2(-1357803046, false, secondContent);
    }

    /**
     * Provides both j0.g_2.b (from e) and j0.g_2.a (from lambda b), then runs content under them.
     */
    public static final void a(k1.o_2 modifier, e1.k_2 content, e0_2 composer, int changed) {
        composer.X(790527681);
        int dirty;
        // Mark which parameters changed since the last composition
        if ((changed & 6) == 0) {
            // Bits 1–2 of changed belong to modifier. When both are zero, dirty gets 4 if
            // composer.f(modifier) is true, else 2.
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        // (dirty & 0x13) != 18 is false only when bit 0 is clear and the parameters carry exactly
        // 2 and 16, e.g. 2 | 16 = 18.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.L();
            u0.c_2 empty = u0.j_2.a;
            // The state and the callback are created only when composer.L() returns the marker
            // u0.j_2.a. After that, the stored objects are reused.
            if (remembered == empty) {
                u0.c_2 policy = u0.c_2.g;
                e1_2 newState = new e1_2(null, policy);
                composer.g0(newState);
                remembered = newState;
            }
            v0_2 state = (v0_2) remembered;
            Object rememberedCallback = composer.L();
            if (rememberedCallback == empty) {
                rememberedCallback = new c0_2(state, 2);
                composer.g0(rememberedCallback);
            }
            // callback must exist before e is called, because the view provider is built from it.
            m1_2[] providedValues = new m1_2[2];
            v6.a_2 callback = (v6.a_2) rememberedCallback;
            k3.u_2 defaults = o_2.a;
            j0.c_2 localProvider = e8.d_2.j(b, composer, 6);
            i_2 viewProvider = e(callback, composer, 2);
            providedValues[0] = j0.g_2.b.a(viewProvider);
            providedValues[1] = j0.g_2.a.a(localProvider);
            u0.p_2.b(providedValues, e1.q_2.d(1070596993, new r(modifier, state, content, localProvider, callback), composer), composer, 56);
        } else {
            composer.R();
        }
        // This runs on both branches, so the j_2 with tag 4 is attached even when composer.O
        // returned false. It gets the original changed value, not dirty.
        n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new j_2(modifier, content, changed, 4);
        }
    }

    public static final void b(k1.o_2 modifier, e1.k_2 content, e0_2 composer, int changed) {
        composer.X(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Supply only the providers that are not already present
            int hasLocalProvider;
            if (composer.j(j0.g_2.a) != null) {
                hasLocalProvider = 1;
            } else {
                hasLocalProvider = 0;
            }
            int hasViewProvider;
            if (composer.j(j0.g_2.b) != null) {
                hasViewProvider = 1;
            } else {
                hasViewProvider = 0;
            }
            // When both values are present, nothing new is provided. content is placed directly in
            // a node measured with k1.b_2.d.
            if (hasLocalProvider != 0 && hasViewProvider != 0) {
                composer.W(-1977187922);
                r0_2 measurePolicy = u.n_2.d(k1.b_2.d, true);
                int compositeKeyHash = Long.hashCode(composer.T);
                i1_2 localMap = composer.l();
                k1.o_2 materialized = k1.a_2.c(modifier, composer);
                k2.g_2.b.getClass();
                k2.e_2 nodeFactory = k2.f_2.b;
                composer.Z();
                // composer.S picks between k(nodeFactory) and j0(). Either way, the five
                // properties below are then set in this order.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                u0.p_2.A(measurePolicy, composer, k2.f_2.f);
                u0.p_2.A(localMap, composer, k2.f_2.e);
                u0.p_2.A(compositeKeyHash, composer, k2.f_2.g);
                u0.p_2.w(composer, k2.f_2.h);
                u0.p_2.A(materialized, composer, k2.f_2.d);
                // dirty >> 3 & 0xe moves content's bits 4–6 into bits 1–3, the first-parameter
                // slot, e.g. 0x30 >> 3 = 6.
                content.g(composer, dirty >> 3 & 0xe);
                composer.p(true);
                composer.p(false);
            } else if (hasLocalProvider != 0) {
                composer.W(-1976997706);
                // The mask 0x7e keeps both parameters' bits 1–6 and drops bit 0.
                c(modifier, content, composer, dirty & 0x7e);
                composer.p(false);
            } else if (hasViewProvider != 0) {
                composer.W(-1976846922);
                o_2.d(modifier, content, composer, dirty & 0x7e);
                composer.p(false);
            } else {
                composer.W(-1976716505);
                a(modifier, content, composer, dirty & 0x7e);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new j_2(modifier, content, changed, 3);
        }
    }

    public static final void c(k1.o_2 modifier, e1.k_2 content, e0_2 composer, int changed) {
        composer.X(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // d has an extra middle parameter, so content's bits move from 4–6 to 7–9, and 0x30
            // fills the middle slot. For example, content bits 0x20 << 3 = 0x100.
            d(modifier, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.R();
        }
        n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new j_2(modifier, content, changed, 0);
        }
    }

    public static final void d(k1.o_2 modifier, e1.k_2 content, e0_2 composer, int changed) {
        composer.X(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The middle parameter is always null here, so composer.h is always asked about null.
            dirty |= composer.h(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bit of each of the three slots. 146 = 0x92 = 2 | 16 | 128.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.L();
            u0.c_2 empty = u0.j_2.a;
            if (remembered == empty) {
                u0.c_2 policy = u0.c_2.g;
                e1_2 newState = new e1_2(null, policy);
                composer.g0(newState);
                remembered = newState;
            }
            v0_2 state = (v0_2) remembered;
            Object rememberedCallback = composer.L();
            if (rememberedCallback == empty) {
                rememberedCallback = new c0_2(state, 1);
                composer.g0(rememberedCallback);
            }
            i_2 viewProvider = e((v6.a_2) rememberedCallback, composer, 0);
            u0.p_2.a(j0.g_2.b.a(viewProvider), e1.q_2.d(-291176396, new c0.p_2(modifier, state, content, 1), composer), composer, 56);
        } else {
            composer.R();
        }
        n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new j_2(modifier, content, changed, 1);
        }
    }

    /**
     * A new i_2 is built only when the View read from the composition differs or nothing is stored
     * yet. The a_2 effect is rebuilt whenever the provider differs.
     */
    public static final i_2 e(v6.a_2 callback, e0_2 composer, int changed) {
        View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
        boolean viewChanged = composer.f(view);
        Object cached = composer.L();
        u0.c_2 empty = u0.j_2.a;
        if (viewChanged || cached == empty) {
            cached = new i_2(view, null, callback);
            composer.g0(cached);
        }
        i_2 provider = (i_2) cached;
        boolean providerChanged = composer.h(provider);
        Object effect = composer.L();
        if (providerChanged || effect == empty) {
            effect = new a_2(provider, 3);
            composer.g0(effect);
        }
        u0.p_2.d(provider, (v6.c_2) effect, composer);
        return provider;
    }
}
