package h0;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import adapters.DropdownProviderCalls;
/**
 * Calls DropdownProviderCalls.IconBox again with the stored int and long.
 */
public final class l_2 implements kotlin.jvm.functions.Function2 {
    public final int d;
    public final int e;
    public final long f;
    public final int g;

    /**
     * The argument order differs from the field order: variant goes to d, intArg to e, changed to
     * g.
     */
    public l_2(int intArg, int changed, int variant, long longArg) {
        d = variant;
        e = intArg;
        f = longArg;
        g = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.d;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches make the same call, so d does not change the result.
        switch (variant) {
            case 0:
                {
                    // g | 1 sets bit 0 of the stored flags before updateChangedFlags adjusts them.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(g | 1);
                    DropdownProviderCalls.IconBox(e, f, composer, flags);
                    break;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(g | 1);
                    DropdownProviderCalls.IconBox(e, f, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
