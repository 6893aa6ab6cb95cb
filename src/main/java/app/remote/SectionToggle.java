package app.remote;

/**
 * kind 0 recomposes RemoteScreen and any other value ConnectionScreen. dirtyBits is never stored.
 */
public final class SectionToggle implements v6.e_2 {

    public final int kind;
    public final RemoteConnection model;

    public SectionToggle(RemoteConnection model, int dirtyBits, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override
    public final Object g(Object composer, Object unused) {
        switch (kind) {
            case 0:
                u0.e0_2 composerImpl = (u0.e0_2) composer;
                ((Integer) unused).getClass();
                // The flags are always u0.p_2.B(1), whatever the caller passed. The second
                // argument is only cast to Integer.
                int i = u0.p_2.B(1);
                RemoteUi.RemoteScreen(model, composerImpl, i);
                return h6.y_2.a;
            default:
                u0.e0_2 composerImpl2 = (u0.e0_2) composer;
                ((Integer) unused).getClass();
                int i2 = u0.p_2.B(1);
                RemoteUi.ConnectionScreen(model, composerImpl2, i2);
                return h6.y_2.a;
        }
    }
}
