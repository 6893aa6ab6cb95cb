package app.remote;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/**
 * Restarts one of PlatformTextContextMenuProviders' providers with the stored modifier, content and
 * flags: kind 0 is ProvidePlatformTextContextMenuToolbar, 1 ProvidePlatformTextContextMenuToolbarWithInjector,
 * 3 ProvideDefaultPlatformTextContextMenuProviders and 4 (and any other kind) ProvideBothDefaultProviders.
 */
public final class ProvidersRestart implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public ProvidersRestart(Modifier modifier, ComposableLambdaImpl content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed | 1 sets bit 0 of the stored flags before updateChangedFlags adjusts them.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                PlatformTextContextMenuProviders.ProvidePlatformTextContextMenuToolbar(modifier, content, composer, flags);
                break;
            case 1:
                PlatformTextContextMenuProviders.ProvidePlatformTextContextMenuToolbarWithInjector(modifier, content, composer, flags);
                break;
            case 3:
                PlatformTextContextMenuProviders.ProvideDefaultPlatformTextContextMenuProviders(modifier, content, composer, flags);
                break;
            default:
                PlatformTextContextMenuProviders.ProvideBothDefaultProviders(modifier, content, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
