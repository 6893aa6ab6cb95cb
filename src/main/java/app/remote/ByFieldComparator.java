package app.remote;

import java.util.Comparator;

// Kind 0 orders servers by service name; any other kind orders by the entries' first field.
public final class ByFieldComparator implements Comparator {
    public final int kind;

    public ByFieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                return y4.z_2.n(((ServerAddress) first).serviceName, ((ServerAddress) second).serviceName);
            default:
                return y4.z_2.n(((l8.h_2) first).a, ((l8.h_2) second).a);
        }
    }
}
