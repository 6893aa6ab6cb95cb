package adapters;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in with its own small body, not the library's code: a library lambda class, merged by the
 * shrinker, that ComposeContentFactory's default kind (a library measure policy that came along)
 * passes as the placement block of MeasureScope.layout: kind 5 places the measured placeable at the
 * origin. Only that kind is called.
 */
public final class PlacementBlock implements Function1 {
    public final Object placeable;
    public final int kind;

    public PlacementBlock(Object placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    /**
     * kind is never read: every instance places the placeable at the origin with zIndex 0.
     */
    @Override
    public Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).placeRelative((Placeable) placeable, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
