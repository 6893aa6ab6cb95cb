/*
 * Installs default text context menu providers into the composition, supplying only the dropdown
 * or toolbar providers that are not already in scope. The toolbar path remembers a MutableState
 * that starts as null and uses a never-equal policy, plus a callback built from that state. It
 * turns the callback into an AndroidTextContextMenuToolbarProvider bound to the current View and
 * keeps a DisposableEffect keyed on that provider. Each of the four Provide functions computes
 * dirty bits from changed, skips when shouldExecute allows it, and registers a ProvidersRestart
 * with its own tag on the restart scope.
 */
package app.remote;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import adapters.MenuCoordinatesLambdas;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import adapters.BothProvidersContent;
import adapters.DropdownProviderCalls;
import adapters.ToolbarProviderEffect;
import adapters.DropdownProviderContent;
import adapters.ToolbarProviderContent;
import adapters.UpdaterCalls;

/**
 * Foundation's default text context menu providers. Each Provide… function provides values and then
 * runs content. ProvideDefaultPlatformTextContextMenuProviders checks which of the dropdown and
 * toolbar providers are already present and then calls ProvideBothDefaultProviders,
 * ProvidePlatformTextContextMenuToolbar or ProvideDefaultTextContextMenuDropdown, or lays content
 * out directly.
 */
public abstract class PlatformTextContextMenuProviders {
    /**
     * Created once when the class loads and shared by every composition that uses this class.
     */
    public static final ComposableLambdaImpl lambda636288403;
    /**
     * Passed as the Function5 content of the dropdown provider in ProvideBothDefaultProviders.
     */
    public static final ComposableLambdaImpl lambdaMinus1357803046;

    static {
        // Composable lambda singletons used by the providers below
        DropdownProviderContent firstContent = new DropdownProviderContent(1);
        lambda636288403 = new ComposableLambdaImpl(636288403, false, firstContent);
        DropdownProviderContent secondContent = new DropdownProviderContent(2);
        lambdaMinus1357803046 = new ComposableLambdaImpl(-1357803046, false, secondContent);
    }

    /**
     * Provides both the toolbar provider (from platformTextContextMenuToolbarProvider) and the dropdown provider (from
     * lambdaMinus1357803046), then runs content under them.
     */
    public static final void ProvideBothDefaultProviders(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        // Each Provide function opens a restart group with its own fixed key and closes it with
        // endRestartGroup below. The two calls stay paired on both branches, including the skip
        // branch.
        composer.startRestartGroup(790527681);
        int dirty;
        // Mark which parameters changed since the last composition
        if ((changed & 6) == 0) {
            // Bits 1–2 of changed belong to modifier. When both are zero, dirty gets 4 if
            // composer.changed(modifier) is true, else 2.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4–5 hold content's state: 32 means the instance changed, 16 means it did not.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of each parameter slot, and 18 is 2 | 16, both
        // parameters unchanged. For example, dirty = 0x12 gives false, so the composer may skip,
        // while dirty = 0x14 (modifier changed) gives 0x10, which is not 18, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state and the callback are created only when composer.rememberedValue() returns the marker
            // Composer.Companion.getEmpty(). After that, the stored objects are reused.
            if (remembered == empty) {
                // With neverEqualPolicy, every write to the state counts as a change, even when
                // the same object is written again.
                SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
                MutableState newState = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(newState);
                remembered = newState;
            }
            MutableState state = (MutableState) remembered;
            // Remembered slots are read back in the order they were written, so the state must
            // come before the callback on every composition. Swapping these two blocks would hand
            // each the other's stored object.
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = new MenuCoordinatesLambdas(state, 2);
                composer.updateRememberedValue(rememberedCallback);
            }
            // callback must exist before platformTextContextMenuToolbarProvider is called, because the view provider is built from it.
            ProvidedValue[] providedValues = new ProvidedValue[2];
            Function0 callback = (Function0) rememberedCallback;
            androidx.compose.ui.window.PopupProperties defaults = DropdownProviderCalls.defaultPopupProperties;
            // This same localProvider instance is provided to the dropdown local and also handed
            // to BothProvidersContent, so content sees one object through both routes.
            BasicTextContextMenuProvider localProvider = BasicTextContextMenuProviderKt.basicTextContextMenuProvider((Function5) lambdaMinus1357803046, composer, 6);
            AndroidTextContextMenuToolbarProvider viewProvider = platformTextContextMenuToolbarProvider(callback, composer, 2);
            providedValues[0] = TextContextMenuProviderKt.getLocalTextContextMenuToolbarProvider().provides(viewProvider);
            providedValues[1] = TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider().provides(localProvider);
            // The lambda is remembered under key 1070596993 and captures modifier, state, content,
            // localProvider and callback. CompositionLocalProvider runs it with both values in
            // scope.
            CompositionLocalKt.CompositionLocalProvider(providedValues, (Function2) ComposableLambdaKt.rememberComposableLambda(1070596993, true, new BothProvidersContent(modifier, state, content, localProvider, callback), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // This runs on both branches, so the ProvidersRestart with tag 4 is attached even when shouldExecute
        // returned false. It gets the original changed value, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProvidersRestart(modifier, content, changed, 4));
        }
    }

    /**
     * Its changed bits hold modifier at mask 0xe and content at mask 0x70, the same layout as
     * ProvideBothDefaultProviders and ProvidePlatformTextContextMenuToolbar.
     */
    public static final void ProvideDefaultPlatformTextContextMenuProviders(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Supply only the providers that are not already present
            int hasLocalProvider;
            // Only null counts as absent. Any dropdown provider already in scope, including one
            // installed by an outer call, keeps a second one from being provided.
            if (composer.consume(TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider()) != null) {
                hasLocalProvider = 1;
            } else {
                hasLocalProvider = 0;
            }
            int hasViewProvider;
            if (composer.consume(TextContextMenuProviderKt.getLocalTextContextMenuToolbarProvider()) != null) {
                hasViewProvider = 1;
            } else {
                hasViewProvider = 0;
            }
            // When both values are present, nothing new is provided. content is placed directly in
            // a node measured with Alignment.Companion.getTopStart().
            if (hasLocalProvider != 0 && hasViewProvider != 0) {
                // Each branch uses its own replace-group key, so switching branches between
                // compositions discards the previous branch's slots instead of reusing them.
                composer.startReplaceGroup(-1977187922);
                // A Box-style measure policy aligned top-start. content becomes the children of
                // the node built below.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                // Long.hashCode folds the 64-bit composite key hash into the int the node setter
                // takes.
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                // materializeModifier resolves any composed elements of modifier against this
                // composer before the result is set on the node.
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // composer.getInserting() picks between createNode(nodeFactory) and useNode(). Either way, the five
                // properties below are then set in this order.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterCalls.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterCalls.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                UpdaterCalls.set(compositeKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                UpdaterCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                UpdaterCalls.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                // dirty >> 3 & 0xe moves content's bits 4–6 down to bits 1–3, the first-parameter
                // slot of its own call. For example, dirty = 0x24 gives 0x4.
                content.invoke(composer, dirty >> 3 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (hasLocalProvider != 0) {
                composer.startReplaceGroup(-1976997706);
                // The dropdown is already present, so only the toolbar is added. dirty & 0x7e
                // keeps both parameter slots and drops bit 0, so 0x25 becomes 0x24.
                ProvidePlatformTextContextMenuToolbar(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceGroup();
            } else if (hasViewProvider != 0) {
                composer.startReplaceGroup(-1976846922);
                // The toolbar is already present, so only the default dropdown is added.
                DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(modifier, (Function2) content, composer, dirty & 0x7e);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1976716505);
                // Neither provider is present, so both are provided together.
                ProvideBothDefaultProviders(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProvidersRestart(modifier, content, changed, 3));
        }
    }

    /**
     * Adds only the toolbar provider by delegating to
     * ProvidePlatformTextContextMenuToolbarWithInjector after translating its changed bits into
     * that function's three-slot layout.
     */
    public static final void ProvidePlatformTextContextMenuToolbar(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // ProvidePlatformTextContextMenuToolbarWithInjector has an extra middle parameter, so content's bits move from 4–6 to 7–9, and 0x30
            // fills the middle slot. For example, content bits 0x20 << 3 = 0x100.
            ProvidePlatformTextContextMenuToolbarWithInjector(modifier, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProvidersRestart(modifier, content, changed, 0));
        }
    }

    /**
     * Three slots in changed: modifier at bits 1–3, a slot at bits 4–6 checked against null, and
     * content at bits 7–9.
     */
    public static final void ProvidePlatformTextContextMenuToolbarWithInjector(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The middle parameter is always null here, so composer.changedInstance is always asked about null.
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        // Content's slot: 256 if the instance changed, 128 if not.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 tests bit 0 and the low bit of each of the three slots, and 146 is 2 | 16 | 128,
        // all unchanged. For example, dirty = 0x112 (content changed) gives 0x12, not 146, so the
        // body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
                MutableState newState = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(newState);
                remembered = newState;
            }
            MutableState state = (MutableState) remembered;
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                // Same remembered-slot order as ProvideBothDefaultProviders: state first, then the
                // callback built from it, here with argument 1.
                rememberedCallback = new MenuCoordinatesLambdas(state, 1);
                composer.updateRememberedValue(rememberedCallback);
            }
            AndroidTextContextMenuToolbarProvider viewProvider = platformTextContextMenuToolbarProvider((Function0) rememberedCallback, composer, 0);
            // Only the toolbar local is provided here. When reached from
            // ProvideDefaultPlatformTextContextMenuProviders, the dropdown provider already in
            // scope is left as it is.
            CompositionLocalKt.CompositionLocalProvider(TextContextMenuProviderKt.getLocalTextContextMenuToolbarProvider().provides(viewProvider), (Function2) ComposableLambdaKt.rememberComposableLambda(-291176396, true, new ToolbarProviderContent(modifier, state, content, 1), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProvidersRestart(modifier, content, changed, 1));
        }
    }

    /**
     * A new AndroidTextContextMenuToolbarProvider is built only when the View read from the composition differs or nothing is stored
     * yet. The ToolbarProviderEffect effect is rebuilt whenever the provider differs.
     */
    public static final AndroidTextContextMenuToolbarProvider platformTextContextMenuToolbarProvider(Function0 callback, Composer composer, int changed) {
        // Reading LocalView through consume makes this composition depend on it, so a new View
        // reaches the viewChanged check below.
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        boolean viewChanged = composer.changed(view);
        Object cached = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Only a View change or an empty slot rebuilds the provider. A different callback alone
        // keeps the earlier provider and the callback stored in it.
        if (viewChanged || cached == empty) {
            cached = new AndroidTextContextMenuToolbarProvider(view, null, callback);
            composer.updateRememberedValue(cached);
        }
        AndroidTextContextMenuToolbarProvider provider = (AndroidTextContextMenuToolbarProvider) cached;
        // changedInstance compares by identity, so the effect slot is refreshed when a new
        // provider was built above or on first composition.
        boolean providerChanged = composer.changedInstance(provider);
        Object effect = composer.rememberedValue();
        if (providerChanged || effect == empty) {
            effect = new ToolbarProviderEffect(provider, 3);
            composer.updateRememberedValue(effect);
        }
        // Keyed on provider, so when a new provider replaces the old one, DisposableEffect
        // disposes the previous effect before starting the new one.
        EffectsKt.DisposableEffect(provider, (Function1) effect, composer, 0);
        return provider;
    }
}
