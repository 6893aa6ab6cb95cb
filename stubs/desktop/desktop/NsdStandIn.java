/*
 * Keeps advertised services and running discoveries in static shared collections and compares
 * types with trailing dots stripped. It calls listeners synchronously, and reset clears both
 * collections between tests.
 */
package desktop;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * A stand-in for the system's DNS-SD service (NsdManager) under Robolectric, not the real one:
 * Robolectric's own NsdManager neither discovers nor resolves. Services are advertised to it (the
 * desktop stand-in, on loopback); a discovery of their type reports each one found, a resolve
 * gives its host, port and attributes, and a withdrawn service is reported lost.
 */
@Implements(NsdManager.class)
public class NsdStandIn {
    private static final List<NsdServiceInfo> advertised = new CopyOnWriteArrayList<>();
    private static final Map<NsdManager.DiscoveryListener, String> discoveries = new ConcurrentHashMap<>();

    /** Advertises a service, as the desktop program does on its network; it replaces one of that name. */
    public static void advertise(String name, String type, String host, int port, String app) {
        advertised.removeIf(old -> old.getServiceName().equals(name));
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType(type);
        try {
            info.setHost(InetAddress.getByName(host));
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException(host, e);
        }
        info.setPort(port);
        info.setAttribute("app", app);
        advertised.add(info);
        discoveries.forEach((listener, discovered) -> {
            if (sameType(discovered, type)) {
                listener.onServiceFound(found(info));
            }
        });
    }

    /** Withdraws every service of that name; running discoveries report it lost. */
    public static void withdraw(String name) {
        for (NsdServiceInfo info : advertised) {
            if (info.getServiceName().equals(name)) {
                advertised.remove(info);
                discoveries.forEach((listener, discovered) -> {
                    if (sameType(discovered, info.getServiceType())) {
                        listener.onServiceLost(found(info));
                    }
                });
            }
        }
    }

    /** The discovery listeners running now. */
    public static Map<NsdManager.DiscoveryListener, String> discoveries() {
        return discoveries;
    }

    @Resetter
    public static void reset() {
        advertised.clear();
        discoveries.clear();
    }

    private static boolean sameType(String a, String b) {
        return a.replaceAll("\\.+$", "").equals(b.replaceAll("\\.+$", ""));
    }

    /** What discovery reports: name and type, not yet resolved. */
    private static NsdServiceInfo found(NsdServiceInfo info) {
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName(info.getServiceName());
        found.setServiceType(info.getServiceType());
        return found;
    }

    @Implementation
    protected void discoverServices(String serviceType, int protocolType, NsdManager.DiscoveryListener listener) {
        // NsdManager rejects a listener already in use and any protocol other than
        // PROTOCOL_DNS_SD, and calls back later on its own thread. This stub ignores protocolType,
        // silently re-registers the listener and calls back on the caller's thread before
        // returning.
        discoveries.put(listener, serviceType);
        listener.onDiscoveryStarted(serviceType);
        for (NsdServiceInfo info : advertised) {
            if (sameType(serviceType, info.getServiceType())) {
                listener.onServiceFound(found(info));
            }
        }
    }

    @Implementation
    protected void stopServiceDiscovery(NsdManager.DiscoveryListener listener) {
        String type = discoveries.remove(listener);
        if (type == null) {
            throw new IllegalArgumentException("listener not registered");
        }
        listener.onDiscoveryStopped(type);
    }

    @Implementation
    protected void resolveService(NsdServiceInfo service, NsdManager.ResolveListener listener) {
        for (NsdServiceInfo info : advertised) {
            if (info.getServiceName().equals(service.getServiceName())) {
                listener.onServiceResolved(info);
                return;
            }
        }
        listener.onResolveFailed(service, NsdManager.FAILURE_INTERNAL_ERROR);
    }
}
