package h0;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/**
 * Restarts one of k_2's providers with the stored modifier, content and flags: kind 0 is c, 1 is
 * d, 3 is b and 4 (and any other kind) is a.
 */
public final class j_2 implements kotlin.jvm.functions.Function2 {
    public final Modifier d;
    public final ComposableLambdaImpl e;
    public final int f;
    public final int g;

    public j_2(Modifier modifier, ComposableLambdaImpl content, int changed, int kind) {
        d = modifier;
        e = content;
        f = changed;
        g = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // f | 1 sets bit 0 of the stored flags before updateChangedFlags adjusts them.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f | 1);
        switch (g) {
            case 0:
                k_2.c(d, e, composer, flags);
                break;
            case 1:
                k_2.d(d, e, composer, flags);
                break;
            case 3:
                k_2.b(d, e, composer, flags);
                break;
            default:
                k_2.a(d, e, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
