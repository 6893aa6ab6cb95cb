package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in with its own small body, not the library's code: a library lambda class, merged by the
 * shrinker, that ComposeContentFactory's default kind (a library measure policy that came along)
 * passes as the rulers block of MeasureScope.layout: kind 26 sets no ruler. Only that kind is
 * called.
 */
public final class RulersBlock implements Function1 {
    public final int kind;

    public RulersBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
