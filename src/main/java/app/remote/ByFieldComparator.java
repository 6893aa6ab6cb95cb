package app.remote;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import okio.internal.ZipEntry;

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
                return ComparisonsKt.compareValues(((FoundService) first).name, ((FoundService) second).name);
            default:
                return ComparisonsKt.compareValues(((ZipEntry) first).getCanonicalPath(), ((ZipEntry) second).getCanonicalPath());
        }
    }
}
