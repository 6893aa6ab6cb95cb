/*
 * Runs one stored composable body in one of three ways, chosen by kind. Kind 1, which the
 * one-argument constructor always sets, calls the body directly in a row scope after the usual
 * skip check. Kind 0 hands the body to a library content wrapper, and any other kind hands it to
 * LazySaveableStateHolderProvider.
 */
package app.remote;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import adapters.LazyLayoutCalls;

public final class ArrowIconContent implements Function2 {

    public final int kind;
    public final ComposableLambdaImpl body;

    /**
     * The one-argument constructor always yields kind 1, the direct row-scope call.
     */
    public ArrowIconContent(ComposableLambdaImpl body) {
        this.kind = 1;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        Integer flags = (Integer) flagsObj;
        switch (kind) {
            case 0: {
                // Kinds 0 and default pass RecomposeScopeImplKt.updateChangedFlags(7) on, not the incoming flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                LibraryComposablesKt.ContentWrapper(this.body, composer, changed);
                break;
            }
            case 1: {
                int changed = flags;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The body runs with RowScopeInstance as its receiver and a fixed flags value
                    // of 6.
                    this.body.invoke(RowScopeInstance.INSTANCE, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                // Kind 1 returns here directly; the other kinds reach the shared return after the
                // switch.
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                LazyLayoutCalls.LazySaveableStateHolderProvider(this.body, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The changed argument is not stored; only kind and body are kept.
     */
    public ArrowIconContent(ComposableLambdaImpl body, int changed, int kind) {
        this.kind = kind;
        this.body = body;
    }
}
