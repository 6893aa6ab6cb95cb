/*
 * Removes a lost network service from the connection's device list when run on the main handler,
 * replacing the list instead of changing it in place.
 */
package app.remote;

import android.net.nsd.NsdServiceInfo;

import app.remote.FoundService;
import app.remote.RemoteConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted on the main handler when discovery loses a service (kind 6): the entry with that
 * service name leaves the device list.
 */
public final class LostServiceRunnable implements Runnable {
    public final int kind;
    public final RemoteConnection connection;
    public final NsdServiceInfo info;

    public LostServiceRunnable(int kind, RemoteConnection connection, NsdServiceInfo info) {
        this.kind = kind;
        this.connection = connection;
        this.info = info;
    }

    @Override
    public void run() {
        // A new list is built and set, so observers of device receive a fresh value. Every entry
        // with the lost name is removed, and an unknown name leaves an equal copy.
        List<FoundService> kept = new ArrayList<>();
        for (FoundService service : connection.device.getValue()) {
            if (!service.name.equals(info.getServiceName())) {
                kept.add(service);
            }
        }
        connection.device.setValue(kept);
    }
}
