/*
 * Adapts a per-item key function into a per-index one, so a lazy list can ask for keys by
 * position.
 */
package app.gesture;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's key by index, the key function applied to the item at that index: kind 5 the
 * library grid's (GridContent), 3 and 4 the desktop screen's fields and action groups
 * (LazyListBuilder).
 */
public final class ItemKeyByIndex implements Function1<Object, Object> {
    public final int kind;
    public final Function1 key;
    public final List items;

    public ItemKeyByIndex(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // Index 2 yields key applied to items.get(2); an index outside the list makes get throw.
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
