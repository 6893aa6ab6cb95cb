package app.remote;

public final class ArrowIconContent implements v6.e_2 {

    public final int kind;
    public final e1.k_2 body;

    /**
     * This constructor always uses kind 1.
     */
    public ArrowIconContent(e1.k_2 body) {
        this.kind = 1;
        this.body = body;
    }

    @Override
    public final Object g(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        u0.e0_2 composer = (u0.e0_2) composerObj;
        Integer flags = (Integer) flagsObj;
        switch (kind) {
            case 0: {
                // Kinds 0 and default pass u0.p_2.B(7) on, not the incoming flags.
                int changed = u0.p_2.B(7);
                LibraryComposablesKt.ContentWrapper(this.body, composer, changed);
                break;
            }
            case 1: {
                int changed = flags;
                if (composer.O(1 & changed, (changed & 3) != 2)) {
                    this.body.e(u.m0_2.a, composer, 6);
                } else {
                    composer.R();
                }
                // Returns the same value as the break paths.
                return h6.y_2.a;
            }
            default: {
                int changed = u0.p_2.B(7);
                y.l_2.c(this.body, composer, changed);
                break;
            }
        }
        return h6.y_2.a;
    }

    /**
     * The changed argument is never read; only kind and body are stored.
     */
    public ArrowIconContent(e1.k_2 body, int changed, int kind) {
        this.kind = kind;
        this.body = body;
    }
}
