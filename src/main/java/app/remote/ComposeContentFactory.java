/*
 * Supplies Compose content for small pieces of the remote screens, picked by kind: fixed text
 * lines and button labels, a narrow bar, a centered spinner in a grid item, a context-menu
 * divider, and a measure block that lays out one child at its own size. Kinds 0 to 8 take a
 * receiver scope, the Composer and the changed bits, and either emit their content or skip the
 * group. Every other kind treats its three arguments as MeasureScope, Measurable and Constraints.
 */
package app.remote;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Constraints;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import adapters.TextCalls;

import adapters.BackgroundCalls;
import adapters.ConstraintsCalls;
import adapters.ContextMenuColorsCalls;
import adapters.ContextMenuSpecCalls;
import adapters.MeasurableCalls;
import adapters.PaddingCalls;
import adapters.PlacementBlock;
import adapters.ProgressIndicatorCalls;
import adapters.RulersBlock;
import adapters.SizeCalls;
import adapters.UpdaterCalls;

/**
 * Each instance stands for one fixed piece of content and holds no state besides kind.
 */
public final class ComposeContentFactory implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke. Values 0 to 8 are composable bodies, and any other value runs
     * the layout branch, which casts the first argument to MeasureScope and throws
     * ClassCastException if it is not one.
     */
    public final int kind;

    public ComposeContentFactory(int i) {
        this.kind = i;
    }

    /**
     * Returns Unit for the composable kinds and the MeasureResult from layout for the default
     * kind; callers must pass exactly the types the chosen branch casts to.
     */
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (kind) {
            case 0: {
                // Shows an empty-state line in a lazy list item, drawn in ColorPalette.muted.
                LazyItemScope item = (LazyItemScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                // A null receiver scope throws at checkNotNullParameter before anything is drawn;
                // cases 0 to 7 all start with this check.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The text is drawn only when shouldExecute agrees, given bit 0 and whether the flags under
                // mask 0x11 (17) differ from 16. Otherwise skipToGroupEnd() is called instead. Every case below
                // uses the same pattern.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextCalls.Text("Nothing to change here from the phone.", null,
                            ColorPalette.muted, 0L, null, 0L,
                            null, 0L, 0,
                            false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 1 and 3 produce the same Cancel label for an OutlinedButton.
            case 1: {
                RowScope rowScope = (RowScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextCalls.Text("Cancel", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope rowScope = (RowScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextCalls.Text("Connect", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope rowScope = (RowScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextCalls.Text("Cancel", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 4 and 5 differ only in the label text, Left click or Right click.
            case 4: {
                RowScope rowScope = (RowScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                Intrinsics.checkNotNullParameter(rowScope, "$this$FilledTonalButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextCalls.Text("Left click", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope rowScope = (RowScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                Intrinsics.checkNotNullParameter(rowScope, "$this$FilledTonalButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextCalls.Text("Right click", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LazyItemScope item = (LazyItemScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Width 1 and height 28 make a narrow upright bar filled with
                    // ColorPalette.surfaceVariant.
                    BoxKt.Box(BackgroundCalls.background(
                            SizeCalls.height(SizeCalls.width(1), 28),
                            ColorPalette.surfaceVariant,
                            RectangleShapeKt.getRectangleShape()), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LazyGridItemScope item = (LazyGridItemScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Builds a Box by hand: a full-width container with padding 12 and centered
                    // alignment whose only child is a size-22 spinner in ColorPalette.primary.
                    Modifier modifier =
                            PaddingCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Folds the composer's long key hash to an int with Long.hashCode for the
                    // node's key-hash setter.
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The node is opened here. The inserting branch picks between createNode(constructor) and useNode().
                    // Measure policy, locals, key hash and modifier are then set in this order,
                    // and endNode() after the child closes the node. Changing the order separates
                    // the opening call from its closing call.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UpdaterCalls.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterCalls.set(currentCompositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    UpdaterCalls.set(compoundKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // reconcile runs the deactivated-node assertion on every pass, not only when a
                    // set value changed.
                    UpdaterCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    UpdaterCalls.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    ProgressIndicatorCalls.CircularProgressIndicator(SizeCalls.size(Modifier.Companion, 22), ColorPalette.primary,
                            2, 0L, 0, 0.0f, composer, 438, 56);
                    // Closes the node opened by startReusableNode; this call must stay after the
                    // spinner so the spinner becomes that node's child.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ContextMenuColors row = (ContextMenuColors) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                // Case 8 fills in the state of its one parameter when the caller left bits 1 and 2
                // empty: 4 if the colors changed since the last composition, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(row) ? 4 : 2;
                }
                // Mask 0x13 (19) tests bit 0, the parameter bits and bit 4. Example: the caller
                // passes 16 and the colors are unchanged, so changed becomes 18, 18 & 19 is 18,
                // and the composer may skip. If the colors changed, changed is 20, 20 & 19 is 16,
                // and the divider is drawn.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Builds a full-width divider from the spec's vertical padding and height,
                    // filled with iconColor of the given colors.
                    BoxKt.Box(BackgroundCalls.background(SizeCalls.height(
                                    PaddingCalls.padding(Modifier.Companion, 0.0f, ContextMenuSpecCalls.dividerVerticalPadding, 1)
                                            .then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), ContextMenuSpecCalls.dividerHeight),
                            ContextMenuColorsCalls.iconColor(row), RectangleShapeKt.getRectangleShape()), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Measures b with the constraints in c and passes the result's width and height to layout, along
            // with a placement block that holds it.
            default:
                // Every kind outside 0 to 8, negative ones included, ends up here; the layout
                // takes the placeable's size, so this wrapper adds no space around its child.
                MeasureScope measureScope = (MeasureScope) a;
                Placeable placeable = MeasurableCalls.measure((Measurable) b, ConstraintsCalls.packed((Constraints) c));
                return measureScope.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(),
                        new RulersBlock(26),
                        new PlacementBlock(placeable, 5));
        }
    }
}
