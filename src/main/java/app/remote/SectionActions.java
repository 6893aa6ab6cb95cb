package app.remote;

/**
 * kind 0 recomposes SectionScreen and any other value SectionDetails. The changed argument of the
 * constructor is never stored.
 */
public final class SectionActions implements v6.e_2 {
    public final int kind;
    public final RemoteConnection model;
    public final Section section;

    public SectionActions(RemoteConnection model, Section section, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.section = section;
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
                RemoteUi.SectionScreen(model, section, composerImpl, i);
                return h6.y_2.a;
            default:
                u0.e0_2 composerImpl2 = (u0.e0_2) composer;
                ((Integer) unused).getClass();
                int i2 = u0.p_2.B(1);
                RemoteUi.SectionDetails(model, section, composerImpl2, i2);
                return h6.y_2.a;
        }
    }
}
