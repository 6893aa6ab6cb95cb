package app.remote;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;

/** Hands each resolved network service to the remote client on its main handler. */
public final class ServiceResolveListener implements NsdManager.ResolveListener {

    public final RemoteClient controller;

    public ServiceResolveListener(RemoteClient controller) {
        this.controller = controller;
    }

    @Override
    public void onResolveFailed(NsdServiceInfo info, int errorCode) {
        w6.j_2.e(info, "info");
    }

    @Override
    public void onServiceResolved(NsdServiceInfo info) {
        String hostAddress;
        w6.j_2.e(info, "info");
        InetAddress host = info.getHost();
        // A service without a resolvable host address is skipped.
        if (host == null || (hostAddress = host.getHostAddress()) == null) {
            return;
        }
        byte[] bytes = (byte[]) info.getAttributes().get("app");
        // A missing "app" attribute becomes an empty string, not null.
        String app = bytes != null ? new String(bytes, c7.a_2.a) : "";
        String serviceName = info.getServiceName();
        w6.j_2.d(serviceName, "getServiceName(...)");
        ServerAddress serverAddress = new ServerAddress(serviceName, hostAddress, info.getPort(), app);
        RemoteClient remoteClient = this.controller;
        // The ServerAddress is handed over on mainHandler, not on the callback's thread.
        remoteClient.mainHandler.post(new ConnectionRunnable(remoteClient, serverAddress, 1));
    }
}
