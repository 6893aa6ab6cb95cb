/*
 * Takes an Integer index, reads items at that index and returns null, so an index outside the list
 * throws IndexOutOfBoundsException; both kinds behave the same.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class IndexAccessor implements Function1 {
    public final int kind;
    public final ArrayList items;

    public IndexAccessor(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        switch (kind) {
            case 0: {
                items.get(intValue);
                break;
            }
            default: {
                items.get(intValue);
                break;
            }
        }
        return null;
    }
}
