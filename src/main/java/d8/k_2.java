package d8;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions that store a value in a state, chosen by kind: 2 a genre chip's (the chip's text
 * becomes the genre filter, ListItemRenderer), 3 a title's (the title becomes the one whose details
 * show, ItemContent). Kind 1, a desktop action button's (ListItemRenderer kind 1), is issue 7's.
 */
public final class k_2 implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public k_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 2:
            case 3:
                ((MutableState) second).setValue(first);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
