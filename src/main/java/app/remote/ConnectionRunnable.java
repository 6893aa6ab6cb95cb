package app.remote;

import java.util.ArrayList;

public final class ConnectionRunnable implements Runnable {
    public final int kind;
    public final RemoteConnection model;
    public final ServerAddress target;

    public ConnectionRunnable(RemoteConnection model, ServerAddress target, int i) {
        this.kind = i;
        this.model = model;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Opens the web socket if this target is still current and no socket exists yet
                RemoteConnection _this = model;
                // Nothing is opened while the model is closing.
                if (!_this.closing) {
                    // Connects only if this target is still the model's current one and no socket
                    // exists. A run queued for an older target, or a repeated run, then opens no
                    // second socket.
                    if (w6.j_2.a(_this.target, this.target)
                            && _this.socket == null) {
                        e1.d_2 builder = new e1.d_2(6);
                        builder.r("ws://" + target.host + ":" + target.port + "/");
                        w7.u_2 request = builder.h();
                        SocketListener listener = new SocketListener(_this, target);
                        _this.socket = _this.httpClient.a(request, listener);
                    }
                }
                return;
            default:
                // Replaces entries with the same name or address by the target, then re-sorts
                i7.l0_2 _devices = model.devices;
                Iterable iterable = (Iterable) _devices.getValue();
                ArrayList<ServerAddress> mutableList = new ArrayList<>();
                for (Object item : iterable) {
                    ServerAddress foundService = (ServerAddress) item;
                    // An entry is dropped if its name or its hostAndPort matches the target.
                    if (!(foundService.name.equals(target.name)
                            || w6.j_2.a(foundService.hostAndPort(), target.hostAndPort()))) {
                        mutableList.add(foundService);
                    }
                }
                // The target is appended once, the list is sorted with DeviceComparator(0), and
                // the result replaces the whole device list.
                _devices.j(null, i6.l_2.o0(i6.l_2.n0(mutableList, target), new DeviceComparator(0)));
                return;
        }
    }
}
