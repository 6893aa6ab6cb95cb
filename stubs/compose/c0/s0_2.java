package c0;

import kotlin.jvm.functions.Function1;

/**
 * A library lambda class, merged by the shrinker, that ComposeContentFactory's default kind (a
 * library measure policy that came along) passes as the placement block of MeasureScope.layout,
 * holding the measured placeable. Which library lambda kind 5 stands for is not identified yet, so
 * calling it throws; nothing in the app builds that kind.
 */
public final class s0_2 implements Function1 {
    public final Object placeable;
    public final int kind;

    public s0_2(Object placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("c0.s0_2 kind " + kind + ": library lambda not identified");
    }
}
