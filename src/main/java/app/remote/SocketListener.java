package app.remote;

import android.content.SharedPreferences;

/**
 * Kind 0 serves a RemoteClient connection to a ServerAddress. Kind 1 holds an api string and an
 * h7.e_2 flow, and forwards parsed results to that flow.
 */
public final class SocketListener extends a.a_2 {
    public final int kind;
    public final Object info;
    public final Object owner;

    public SocketListener(RemoteClient remoteClient, ServerAddress serverAddress) {
        super();
        this.kind = 0;
        w6.j_2.e(serverAddress, "to");
        this.owner = remoteClient;
        this.info = serverAddress;
    }

    public SocketListener(String api, h7.e_2 flow) {
        super();
        this.kind = 1;
        this.info = api;
        this.owner = flow;
    }

    @Override // a.a_2
    public final void t(w7.b0_2 socket, w7.w_2 response) {
        int i = this.kind;
        Object apiKey = this.info;
        switch (i) {
            case 0:
                RemoteClient remoteClient = (RemoteClient) this.owner;
                SharedPreferences prefs = remoteClient.prefs;
                ServerAddress to = (ServerAddress) apiKey;
                // This key must match the one DispatchTask writes on "paired". When no token is
                // saved, the getString default is sent, and a null is mapped to the same default.
                String token = prefs.getString("token:" + to.host + ":" + to.port, "");
                String savedToken = token != null ? token : "";
                androidx.lifecycle.z0_2 builder = new androidx.lifecycle.z0_2(3);
                e8.l_2.z(builder, "t", "hello");
                e8.l_2.z(builder, "token", savedToken);
                e8.l_2.z(builder, "id", remoteClient.deviceId);
                e8.l_2.z(builder, "name", remoteClient.deviceName);
                // The hello frame is sent as soon as this callback runs, carrying the token,
                // device id and device name.
                String hello = builder.b().toString();
                ((j8.f_2) socket).g(hello);
                return;
            default:
                androidx.lifecycle.z0_2 builder2 = new androidx.lifecycle.z0_2(3);
                e8.l_2.z(builder2, "t", "hello");
                e8.l_2.z(builder2, "token", (String) apiKey);
                e8.l_2.z(builder2, "name", "DalsaNix Remote (sync)");
                String hello2 = builder2.b().toString();
                ((j8.f_2) socket).g(hello2);
                return;
        }
    }

    @Override // a.a_2
    public final void s(w7.b0_2 socket, String text) {
        Object result;
        switch (this.kind) {
            case 0:
                w6.j_2.e(socket, "webSocket");
                try {
                    t7.c_2 target = t7.c_2.d;
                    target.getClass();
                    // Parse failures are caught, not thrown. A failed parse, or a result that is
                    // not an object, gives null and the frame is dropped.
                    result = t7.k_2.c((t7.j_2) target.a(text, t7.l_2.a));
                } catch (Throwable th) {
                    result = h6.a_2.b(th);
                }
                t7.v_2 message = (t7.v_2) (result instanceof h6.k_2 ? null : result);
                if (message != null) {
                    ((RemoteClient) this.owner).mainHandler.post(new DispatchTask(socket, this.owner, this, message, 0));
                    return;
                }
                return;
            default:
                w6.j_2.e(socket, "webSocket");
                h7.v_2 flow = (h7.e_2) this.owner;
                try {
                    t7.c_2 target3 = t7.c_2.d;
                    target3.getClass();
                    result = t7.k_2.c((t7.j_2) target3.a(text, t7.l_2.a));
                } catch (Throwable th2) {
                    result = h6.a_2.b(th2);
                }
                // Kind 1 passes null to the flow when parsing fails.
                flow.q(result instanceof h6.k_2 ? null : result);
                return;
        }
    }

    @Override // a.a_2
    public final void q(w7.b0_2 socket, String reason) {
        int i = this.kind;
        Object flow = this.owner;
        switch (i) {
            case 0:
                w6.j_2.e(socket, "webSocket");
                ((RemoteClient) flow).mainHandler.post(new DispatchTask(socket, (RemoteClient) flow, this, reason, 1));
                return;
            default:
                w6.j_2.e(socket, "webSocket");
                ((h7.e_2) flow).q(null);
                return;
        }
    }

    @Override // a.a_2
    public final void r(j8.f_2 socket, Exception e) {
        int i = this.kind;
        Object flow = this.owner;
        switch (i) {
            case 0:
                ((RemoteClient) flow).mainHandler.post(new tasks.HandlerTask(socket, (RemoteClient) flow, this, 2));
                return;
            default:
                ((h7.e_2) flow).q(null);
                return;
        }
    }
}
