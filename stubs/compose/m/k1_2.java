package m;

import kotlin.jvm.functions.Function1;

/**
 * A library lambda class, merged by the shrinker, that ComposeContentFactory's default kind (a
 * library measure policy that came along) passes as the rulers block of MeasureScope.layout. Which
 * library lambda kind 26 stands for is not identified yet, so calling it throws; nothing in the
 * app builds that kind.
 */
public final class k1_2 implements Function1 {
    public final int kind;

    public k1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("m.k1_2 kind " + kind + ": library lambda not identified");
    }
}
