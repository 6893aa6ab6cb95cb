package app.remote;

import java.util.Set;

/** Generated serializer for {@link LibraryOp}. */
public final class LibraryOpSerializer implements s7.w_2 {
    public static final LibraryOpSerializer INSTANCE = new LibraryOpSerializer();
    /**
     * Element indices 0–4 here must match the indices used by the write, read and child-serializer
     * code and the seen bits checked by LibraryOp.
     */
    private static final q7.e_2 descriptor;

    static {
        s7.o0 o02 = new s7.o0("app.dalsanix.remote.LibraryOp", INSTANCE, 5);
        o02.j("id", false);
        o02.j("op", false);
        o02.j("meta", false);
        o02.j("at", false);
        // Only "done" is marked optional. The other four elements have no default and must be
        // present when reading.
        o02.j("done", true);
        descriptor = o02;
    }

    @Override
    public final void a(u7.o_2 encoder, Object object) {
        LibraryOp value = (LibraryOp) object;
        w6.j_2.e(value, "value");
        u7.o_2 output = encoder.a(descriptor);
        h6.g_2[] childSerializers = LibraryOp.$childSerializers;
        String id = value.id;
        Set done = value.done;
        output.r(descriptor, 0, id);
        output.r(descriptor, 1, value.op);
        output.n(descriptor, 2, t7.x_2.a_3, value.meta);
        long at = value.at;
        output.f(descriptor, 3);
        output.k(at);
        // "done" is only written when it differs from its default or the format asks for defaults
        if (output.t(descriptor) || !w6.j_2.a(done, i6.u_2.d)) {
            output.n(descriptor, 4, (o7.a_2) childSerializers[4].getValue(), done);
        }
        output.s(descriptor);
    }

    @Override
    public final o7.a_2[] b() {
        h6.g_2[] childSerializers = LibraryOp.$childSerializers;
        // Element serializers in descriptor order: id, op, meta, at, done. Only done uses the
        // lazily built child serializer at index 4.
        return new o7.a_2[]{s7.y0_2.a, s7.y0_2.a, t7.x_2.a_3, s7.h0_2.a, (o7.a_2) childSerializers[4].getValue()};
    }

    @Override
    public final Object c(r7.b_2 decoder) {
        r7.a_2 input = decoder.s(descriptor);
        h6.g_2[] childSerializers = LibraryOp.$childSerializers;
        // Bit i of seen is set when element i is read. For example, reading all five elements
        // gives 0x1F, and a missing at leaves 0x17.
        int seen = 0;
        String id = null;
        String op = null;
        t7.v_2 meta = null;
        Set done = null;
        long at = 0L;
        boolean reading = true;
        while (reading) {
            int index = input.p(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.o(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                op = input.o(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // The previously read meta is passed back in, so a repeated key is decoded with
                // the earlier value available.
                meta = (t7.v_2) input.j(descriptor, 2, t7.x_2.a_3, meta);
                seen |= 4;
            } else if (index == 3) {
                at = input.z(descriptor, 3);
                seen |= 8;
            } else if (index == 4) {
                done = (Set) input.j(descriptor, 4, (o7.a_2) childSerializers[4].getValue(), done);
                seen |= 0x10;
            } else {
                // Any index other than -1 or 0–4 aborts decoding with this exception.
                throw new o7.e_2(index);
            }
        }
        // Reached only after the -1 end marker, before the object is built and the required bits
        // are checked.
        input.b(descriptor);
        return new LibraryOp(seen, id, op, meta, at, done);
    }

    @Override
    public final q7.e_2 d() {
        return descriptor;
    }
}
