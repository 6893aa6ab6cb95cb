package app.gesture;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kind 5: a lazy list's key by index, the key function applied to the item at that index (GridContent). */
public final class l0_2 implements Function1<Object, Object> {
    public final int kind;
    public final Function1 key;
    public final List items;

    public l0_2(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
