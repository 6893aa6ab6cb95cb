package app.remote;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.Request;

public final class ConnectionRunnable implements Runnable {
    public final int kind;
    public final RemoteConnection model;
    public final FoundService target;

    public ConnectionRunnable(RemoteConnection model, FoundService target, int i) {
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
                    if (Intrinsics.areEqual(_this.target, this.target)
                            && _this.socket == null) {
                        Request.Builder builder = new Request.Builder();
                        builder.url("ws://" + target.host + ":" + target.port + "/");
                        Request request = builder.build();
                        SocketListener listener = new SocketListener(_this, target);
                        _this.socket = _this.http.newWebSocket(request, listener);
                    }
                }
                return;
            default:
                // Replaces entries with the same name or address by the target, then re-sorts
                MutableStateFlow _devices = model.device;
                Iterable iterable = (Iterable) _devices.getValue();
                ArrayList<FoundService> mutableList = new ArrayList<>();
                for (Object item : iterable) {
                    FoundService foundService = (FoundService) item;
                    // An entry is dropped if its name or its hostAndPort matches the target.
                    if (!(foundService.name.equals(target.name)
                            || Intrinsics.areEqual(foundService.hostAndPort(), target.hostAndPort()))) {
                        mutableList.add(foundService);
                    }
                }
                // The target is appended once, the list is sorted with ByFieldComparator(0), and
                // the result replaces the whole device list.
                _devices.setValue(CollectionsKt.sortedWith(CollectionsKt.plus(mutableList, target), new ByFieldComparator(0)));
                return;
        }
    }
}
