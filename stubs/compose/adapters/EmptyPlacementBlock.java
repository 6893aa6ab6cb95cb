package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in with its own small body, not library API: lambdas that R8 merged into this class, chosen
 * by kind. Kind 6, the only one the code makes, is the CoreTextField measure policy's empty
 * placement block (layout(width, height, alignmentLines) {}).
 */
public final class EmptyPlacementBlock implements Function1<Object, Unit> {
    public EmptyPlacementBlock(int kind) {
        if (kind != 6) {
            throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Unit invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
