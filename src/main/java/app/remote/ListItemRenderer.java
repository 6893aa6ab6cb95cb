/*
 * Renders one lazy list row per index for three kinds of list. Kind 0 draws a Field row, kind 1
 * draws an Action group either as a group or as one button, and any other kind draws a filter chip
 * for a String option bound to a MutableState selection. Each kind records in the changed bits
 * whether the scope and the index changed, then either reads items at the index and draws the row
 * or skips it. Click callbacks sit in remembered slots and are rebuilt only when their captured
 * inputs change.
 */
package app.remote;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import adapters.FilterChipCalls;

public final class ListItemRenderer implements Function4 {
    public final int kind;
    /**
     * A RemoteConnection for kinds 0 and 1, and a MutableState holding the selected String for any
     * other kind.
     */
    public final Object model;
    /**
     * Kinds 0 and 1 cast items to ArrayList, so another List type throws ClassCastException there;
     * the default kind calls List.get directly.
     */
    public final List items;

    public ListItemRenderer(List items, Object model, int kind) {
        this.kind = kind;
        this.items = items;
        this.model = model;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) itemScope;
                int indexThis = ((Number) index).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Bits 1 and 2 (mask 6) hold the scope's state and bits 4 and 5 (mask 48) hold the
                // index's; each is worked out only when the caller left it unset, with the higher
                // value meaning changed.
                if ((6 & changed) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((48 & changed) == 0) {
                    changed |= composer.changed(indexThis) ? 32 : 16;
                }
                // Mask 147 covers bits 0, 1, 4 and 7. Example: with the scope unchanged (2), the
                // index unchanged (16), bit 7 (128) set and bit 0 clear, the value is 146, so
                // skipping is allowed. If the index changed (32), 2 | 32 | 128 & 147 is 130, and
                // the row is drawn.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    Field field = (Field) ((ArrayList) this.items).get(indexThis);
                    // Each startReplaceGroup in this method is matched by an endReplaceGroup in
                    // the same branch.
                    composer.startReplaceGroup(1922474913);
                    RemoteUi.FieldRow((RemoteConnection) this.model,
                            field,
                            false,
                            composer,
                            0, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) itemScope;
                int indexThis = ((Number) index).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                RemoteConnection model2 = (RemoteConnection) this.model;
                if ((6 & changed) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((48 & changed) == 0) {
                    changed |= composer.changed(indexThis) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    List group = (List) ((ArrayList) this.items).get(indexThis);
                    composer.startReplaceGroup(-1091462479);
                    // A group whose first Action has a non-null groupId is drawn as a whole group;
                    // otherwise only that first action becomes a button. An empty group throws
                    // NoSuchElementException from first.
                    Integer uniqueItem = ((Action) CollectionsKt.first(group)).groupId;
                    Object companion = Composer.Companion.getEmpty();
                    if (uniqueItem != null) {
                        composer.startReplaceGroup(1211718336);
                        // Rebuilds the ActionChoiceClick only when the connection instance changes
                        // or on first composition, when the slot holds getEmpty(); later
                        // recompositions reuse the same callback.
                        boolean changedInstance = composer.changedInstance(model2);
                        Object next = composer.rememberedValue();
                        if (changedInstance || next == companion) {
                            next = new ActionChoiceClick(2, model2);
                            composer.updateRememberedValue(next);
                        }
                        RemoteUi.ActionGroup(group, (Function1) next, composer, 0);
                    } else {
                        composer.startReplaceGroup(1211719630);
                        Action action = (Action) CollectionsKt.first(group);
                        // This callback also captures group, so a new group instance replaces it
                        // as well. The | operator makes both changedInstance calls run each time,
                        // and each one reads the composer's next slot.
                        boolean changedInstance = composer.changedInstance(model2) | composer.changedInstance(group);
                        Object next = composer.rememberedValue();
                        if (changedInstance || next == companion) {
                            next = new StateClickAction(1, model2, group);
                            composer.updateRememberedValue(next);
                        }
                        RemoteUi.ActionButton(action, (Function0) next, composer, 0);
                    }
                    // kind 1 opens two replace groups, the outer one and one per branch, so two endReplaceGroup()
                    // calls close them.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) itemScope;
                int indexThis = ((Number) index).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // A chip counts as selected when its item equals this state's current value.
                State selectedButton = (MutableState) this.model;
                if ((6 & changed) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((48 & changed) == 0) {
                    changed |= composer.changed(indexThis) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    String item = (String) items.get(indexThis);
                    composer.startReplaceGroup(-764098813);
                    boolean selected = Intrinsics.areEqual((String) selectedButton.getValue(), item);
                    boolean changedSelectedButton =
                        composer.changed(selectedButton) |
                        composer.changed(item);
                    Object next = composer.rememberedValue();
                    if (changedSelectedButton || next == Composer.Companion.getEmpty()) {
                        // Captures both the item and the selection state, which is why a change in
                        // either one rebuilds the callback.
                        next = new StateClickAction(2, item, selectedButton);
                        composer.updateRememberedValue(next);
                    }
                    FilterChipCalls.FilterChip(
                            selected,
                            (Function0) next,
                            ComposableLambdaKt.rememberComposableLambda(234064004, true, new LabelContent(0, item), composer, 54),
                            null, false, null, null, null, null, composer, 384);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
