/*
 * Network service discovery listener feeding a RemoteConnection. A found service is resolved
 * through NsdManager with a fresh ServiceResolveListener tied to the connection. A lost service is
 * handed to the connection's main handler. The start, stop and failure callbacks only check that
 * serviceType is non-null.
 */
package app.remote;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import app.remote.LostServiceRunnable;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class NsdListener implements NsdManager.DiscoveryListener {
    public final RemoteConnection model;
    public final NsdManager nsd;

    public NsdListener(RemoteConnection remoteClient, NsdManager nsdManager) {
        this.model = remoteClient;
        this.nsd = nsdManager;
    }

    @Override
    public final void onServiceFound(NsdServiceInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        RemoteConnection model = this.model;
        NsdManager nsd = this.nsd;
        // Each resolve gets its own new ServiceResolveListener. Any throwable from resolveService
        // goes to ResultKt.createFailure instead of escaping the discovery callback.
        try {
            nsd.resolveService(info, new ServiceResolveListener(model));
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        RemoteConnection remoteClient = this.model;
        // The lost service is wrapped in a LostServiceRunnable of kind 6 and run on mainHandler's
        // thread rather than inside the discovery callback.
        remoteClient.mainHandler.post(new LostServiceRunnable(6, remoteClient, info));
    }

    @Override
    public final void onDiscoveryStarted(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }
}
