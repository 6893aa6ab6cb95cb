/*
 * Value describing one service found on the network: display name, host, port and an app string.
 * hostAndPort joins host and port with a colon; for example, host den and port 8080 give den:8080.
 * Equality covers all four fields.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import app.remote.Outlined;

public final class FoundService {
    public final String name;
    public final String host;
    public final int port;
    public final String app;

    public final String hostAndPort() {
        return this.host + ":" + this.port;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FoundService)) {
            return false;
        }
        FoundService foundService = (FoundService) other;
        if (!Intrinsics.areEqual(this.name, foundService.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, foundService.host)) {
            return false;
        }
        if (this.port != foundService.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.app, foundService.app)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = Outlined.hashString(this.name.hashCode() * 31, 31, this.host);
        int withPort = Outlined.hashInt(this.port, hash, 31);
        String str = this.app;
        // Unlike equals, which accepts nulls through Intrinsics.areEqual, this calls hashCode on
        // name and app directly, so both must be non-null to hash.
        return str.hashCode() + withPort;
    }

    public FoundService(String name, String host, int port, String app) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.app = app;
    }

    public final String toString() {
        return "Found(name=" + this.name + ", host=" + this.host + ", port=" + this.port + ", app=" + this.app + ")";
    }
}
