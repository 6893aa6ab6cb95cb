package app.remote;

import java.util.concurrent.TimeUnit;

public final class HttpFetcher {
    public static final w7.s_2 client;
    public static t7.v_2 cachedResult;

    static {
        // One shared client for all fetches, built once with timeouts of 8 and 12 seconds.
        w7.r builder = new w7.r();
        TimeUnit unit = TimeUnit.SECONDS;
        w6.j_2.e(unit, "unit");
        builder.v = x7.b_2.b("timeout", 8L, unit);
        w6.j_2.e(unit, "unit");
        builder.w = x7.b_2.b("timeout", 12L, unit);
        client = new w7.s_2(builder);
    }

    // Returns the parsed JSON object of a 2xx response, otherwise null
    public static final t7.v_2 fetchPage(String url) {
        Object a2;
        try {
            w7.s_2 httpClient = client;
            e1.d_2 builder = new e1.d_2(6);
            builder.r(url);
            w7.u_2 request = builder.h();
            w7.w_2 response = new a8.j_2(httpClient, request, false).f();
            try {
                int code = response.g;
                if (200 <= code && code < 300) {
                    t7.c_2 format = t7.c_2.d;
                    w7.y_2 body = response.j;
                    w6.j_2.b(body);
                    String json = body.e();
                    a2 = t7.k_2.c((t7.j_2) format.a(json, t7.l_2.a));
                } else {
                    a2 = null;
                }
            } catch (Throwable th) {
                // If reading fails, the response and the throwable go to this helper before the
                // throwable is rethrown.
                h5.f_2.l(response, th);
                throw th;
            }
            response.close();
        } catch (Throwable th) {
            // Any failure here, from the network or from JSON parsing, is wrapped rather than
            // thrown.
            a2 = h6.a_2.b(th);
        }
        // A wrapped failure and a non-2xx status both come back as null, so callers cannot tell
        // them apart.
        return (t7.v_2) (!(a2 instanceof h6.k_2) ? a2 : null);
    }
}
