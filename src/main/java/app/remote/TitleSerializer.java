package app.remote;

public final class TitleSerializer implements s7.w_2 {
    public static final TitleSerializer INSTANCE = new TitleSerializer();
    private static final q7.e_2 descriptor;

    static {
        // Field indices 0 to 4 follow this order. a(), c() and b() all rely on it, so reordering
        // here breaks stored JSON. Only poster and year are marked optional.
        s7.o0 serialDescriptor = new s7.o0("app.dalsanix.remote.Title", INSTANCE, 5);
        serialDescriptor.j("id", false);
        serialDescriptor.j("type", false);
        serialDescriptor.j("name", false);
        serialDescriptor.j("poster", true);
        serialDescriptor.j("year", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(u7.o_2 encoder, Object value) {
        final Title title = (Title) value;
        w6.j_2.e(title, "value");
        final q7.e_2 descriptor = TitleSerializer.descriptor;
        final u7.o_2 output = encoder.a(descriptor);
        final String id = title.id;
        final String year = title.year;
        final String poster = title.poster;
        output.r(descriptor, 0, id);
        output.r(descriptor, 1, title.type);
        output.r(descriptor, 2, title.name);
        // Optional fields are written when non-null or when output.t(descriptor) returns true.
        if (output.t(descriptor) || poster != null) {
            output.m(descriptor, 3, poster);
        }
        if (output.t(descriptor) || year != null) {
            output.m(descriptor, 4, year);
        }
        output.s(descriptor);
    }

    @Override
    public final Object c(final r7.b_2 decoder) {
        final q7.e_2 descriptor = TitleSerializer.descriptor;
        final r7.a_2 input = decoder.s(descriptor);
        // n records the indices read, one bit per index (id 1, type 2, name 4, poster 8, year
        // 0x10). For example, id, type and name alone give 7.
        int n = 0;
        int n2 = 1;
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        while (n2 != 0) {
            final int p = input.p(descriptor);
            // -1 ends the loop. Any index outside 0 to 4 throws o7.e_2.
            switch (p) {
                default: {
                    throw new o7.e_2(p);
                }
                case -1: {
                    n2 = 0;
                    continue;
                }
                case 4: {
                    s5 = (String) input.c(descriptor, 4, s5);
                    n |= 0x10;
                    continue;
                }
                case 3: {
                    s4 = (String) input.c(descriptor, 3, s4);
                    n |= 8;
                    continue;
                }
                case 2: {
                    s3 = input.o(descriptor, 2);
                    n |= 4;
                    continue;
                }
                case 1: {
                    s2 = input.o(descriptor, 1);
                    n |= 2;
                    continue;
                }
                case 0: {
                    s = input.o(descriptor, 0);
                    n |= 1;
                    continue;
                }
            }
        }
        input.b(descriptor);
        return new Title(n, s, s2, s3, s4, s5);
    }

    @Override
    public final q7.e_2 d() {
        return TitleSerializer.descriptor;
    }

    @Override
    public final o7.a_2[] b() {
        final s7.k0_2 posterSerializer = new s7.k0_2();
        final s7.k0_2 yearSerializer = new s7.k0_2();
        final s7.y0_2 stringSerializer = s7.y0_2.a;
        // Order must match the descriptor indices; poster and year get their own serializers.
        return new o7.a_2[] { stringSerializer, stringSerializer, stringSerializer, posterSerializer, yearSerializer };
    }
}
