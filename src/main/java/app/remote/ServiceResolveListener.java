/*
 * Turns each successfully resolved network-service lookup into a FoundService holding the service
 * name, host address, port and "app" attribute. It then posts it to the remote connection's main
 * handler for handling there. Failed resolves and results without a usable host address are
 * dropped without any further action.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;

import kotlin.text.Charsets;

/** Hands each resolved network service to the remote client on its main handler. */
public final class ServiceResolveListener implements NsdManager.ResolveListener {

    public final RemoteConnection controller;

    public ServiceResolveListener(RemoteConnection controller) {
        this.controller = controller;
    }

    @Override
    public void onResolveFailed(NsdServiceInfo info, int errorCode) {
        Intrinsics.checkNotNullParameter(info, "info");
    }

    @Override
    public void onServiceResolved(NsdServiceInfo info) {
        String hostAddress;
        Intrinsics.checkNotNullParameter(info, "info");
        InetAddress host = info.getHost();
        // A service with no host, or a host without an address string, is dropped before any
        // FoundService is made.
        if (host == null || (hostAddress = host.getHostAddress()) == null) {
            return;
        }
        byte[] bytes = (byte[]) info.getAttributes().get("app");
        // The "app" TXT attribute is decoded as UTF-8; when it is absent, an empty string is used.
        String app = bytes != null ? new String(bytes, Charsets.UTF_8) : "";
        String serviceName = info.getServiceName();
        Intrinsics.checkNotNullExpressionValue(serviceName, "getServiceName(...)");
        FoundService serverAddress = new FoundService(serviceName, hostAddress, info.getPort(), app);
        RemoteConnection remoteClient = this.controller;
        // The FoundService is handed over on mainHandler, not on the callback's thread.
        remoteClient.mainHandler.post(new ConnectionRunnable(remoteClient, serverAddress, 1));
    }
}
