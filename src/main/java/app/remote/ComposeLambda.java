package app.remote;

import r0.d3_2;

/**
 * Kind 0 draws filterType.icon. Any other kind draws filterType.label on a single line.
 */
public final class ComposeLambda implements v6.e_2 {
    public final int kind;
    public final FilterType state;

    public ComposeLambda(FilterType filterType, int i) {
        this.kind = i;
        this.state = filterType;
    }

    @Override // v6.e_2
    public final Object g(Object composerArg, Object changedArg) {
        h6.y_2 unit = h6.y_2.a;
        int mode = this.kind;
        FilterType filterType = this.state;
        switch (mode) {
            case 0:
                u0.e0_2 composer = (u0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                // When O returns false, R() is called and nothing is drawn.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    r0.k0_2.b(filterType.icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return unit;
            default:
                u0.e0_2 composer2 = (u0.e0_2) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    d3_2.b(filterType.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer2, 0, 24576, 245758);
                } else {
                    composer2.R();
                }
                return unit;
        }
    }
}
