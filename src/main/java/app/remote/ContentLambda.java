/*
 * Runs one of three composable bodies on a Composer, chosen by kind. Each body unboxes the changed
 * flags and asks the composer whether to run. If not, it skips to the group end. Every branch
 * returns Unit. Kind 1 does the most work. It builds its modifier, measure policy and locals
 * first, then opens a reusable node. Next it creates or reuses the node, applies the updaters and
 * runs the scope's content in a RowScope. Last, it closes the node. The other branches delegate to
 * a single Text or Box call.
 */
package app.remote;

import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import adapters.TextCalls;
import adapters.RippleCalls;
import app.dispatch.DispatchFunction;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import adapters.ArrangementCalls;
import adapters.NavigationBarCalls;
import adapters.SizeCalls;
import adapters.UpdaterCalls;

/**
 * Content lambda chosen by kind. 0 shows payload as text, 1 lays out a row from a NavigationBarOverrideScope config,
 * and any other value uses payload as a MutableInteractionSource.
 */
public final class ContentLambda implements Function2 {
    /**
     * Fixed at construction and read on every invoke. Only 0 and 1 have their own branch.
     */
    public final int kind;
    /**
     * Cast differently per branch: String for 0, NavigationBarOverrideScope for 1,
     * MutableInteractionSource otherwise. A payload of the wrong type throws ClassCastException
     * when invoked.
     */
    public final Object payload;

    public ContentLambda(
        int kind,
        Object payload
    ) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            // Kinds other than 0 and 1 land here, so 2, 5 or -1 all draw the indicator box.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Content is emitted unless the low two bits of changed equal 2. In that case
                // composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Modifier order matters here. The layoutId tag comes first, then the clip to
                    // the full-corner shape, then the indication. Because of that order, the
                    // ripple from the payload's interactions is drawn inside the clipped bounds.
                    BoxKt.Box(IndicationKt.indication(ClipKt.clip(LayoutIdKt.layoutId(Modifier.Companion, "indicatorRipple"), ShapesKt.getValue(ShapeKeyTokens.CornerFull, composer, 6)),
                            (MutableInteractionSource) payload, RippleCalls.ripple(0.0F, 7)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NavigationBarOverrideScope config = (NavigationBarOverrideScope) payload;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Fixed width and height come from config.getWindowInsets() and NavigationBarCalls.height. Arrangement uses
                    // spacing NavigationBarCalls.itemHorizontalPadding, and children are aligned with Alignment.Companion.getCenterVertically().
                    Modifier modifier = SemanticsModifierKt.semantics(SizeCalls.defaultMinSize(WindowInsetsPaddingKt.windowInsetsPadding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), config.getWindowInsets()), Float.NaN, NavigationBarCalls.height), false, (Function1) new DispatchFunction(0));
                    Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical arrangement = ArrangementCalls.spacedBy(NavigationBarCalls.itemHorizontalPadding);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // The scope's content is cast so that, further down, it can be invoked with
                    // the row receiver, the composer and flags.
                    ComposableLambdaImpl content = (ComposableLambdaImpl) (Object) config.getContent();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
                    // Long.hashCode folds the 64-bit key into an int by XORing its halves. For
                    // example, 0x0000000100000002 becomes 3.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    // The locals and the materialized modifier are captured before the node group
                    // opens. They are applied to the node only after it is created or reused.
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Must be balanced by endNode after the content runs, or the composer's group
                    // structure is left open.
                    composer.startReusableNode();
                    // A node is created through nodeFactory only when composer.getInserting() is set. Otherwise
                    // j0() is called and no new node is made.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The updaters run only once the node exists. The order is measure policy,
                    // resolved locals, composite key, then modifier.
                    UpdaterCalls.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterCalls.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is rewritten only when composer.getInserting() is set or the stored
                    // value differs from compositeKey. This avoids redundant writes on
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        Outlined.setInt(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    // The materialized modifier, not the raw chain, is what reaches the node.
                    UpdaterCalls.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    Integer contentFlags = 6;
                    // The content runs inside the open node, so the nodes it emits become children
                    // of this row.
                    content.invoke(RowScopeInstance.INSTANCE, composer, contentFlags);
                    // Closes the node opened by startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The payload must be a String. Every other Text argument is passed as null,
                    // zero or false.
                    TextCalls.Text((String) payload, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
