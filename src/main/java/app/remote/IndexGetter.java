/*
 * Takes a Number index, unboxes it and reads items at that position, then returns null for every
 * kind. An out-of-range index makes the read throw, and a non-Number argument throws
 * ClassCastException.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexGetter implements Function1 {
    public final int kind;
    public final List items;

    public IndexGetter(
        int kind,
        List items
    ) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexObject) {
        switch (this.kind) {
            case 0: {
                int index = ((Number) indexObject).intValue();
                this.items.get(index);
                break;
            }
            default: {
                int index = ((Number) indexObject).intValue();
                this.items.get(index);
                break;
            }
        }
        return null;
    }
}
