package app.remote;

import java.util.ArrayList;
import java.util.List;

import u0.l2_2;

/**
 * kind 0 renders Field rows, 1 renders action groups, any other value renders selectable strings.
 * index must lie inside items.
 */
public final class ListItemRenderer implements v6.g_2 {
    public final int kind;
    public final Object model;
    public final List items;

    public ListItemRenderer(List items, Object model, int kind) {
        this.kind = kind;
        this.items = items;
        this.model = model;
    }

    @Override
    public final Object m(Object itemScope, Object index, Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                w.c_2 scope = (w.c_2) itemScope;
                int indexThis = ((Number) index).intValue();
                u0.e0_2 composer = (u0.e0_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Flags left unset by the caller are filled in: scope gives 4 if changed and 2 if
                // not, index gives 32 if changed and 16 if not.
                if ((6 & changed) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if ((48 & changed) == 0) {
                    changed |= composer.d(indexThis) ? 32 : 16;
                }
                // Mask 147 (1+2+16+128) against 146 (2+16+128): the body is skipped only when
                // scope and index are both marked unchanged and bit 128 is set.
                if (composer.O(changed & 1, (changed & 147) != 146)) {
                    // Kinds 0 and 1 cast items to ArrayList, so they must be given one.
                    Field field = (Field) ((ArrayList) this.items).get(indexThis);
                    composer.W(1922474913);
                    RemoteUi.FieldRow((RemoteConnection) this.model,
                            field,
                            false,
                            composer,
                            0, 4);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return h6.y_2.a;
            }
            case 1: {
                w.c_2 scope = (w.c_2) itemScope;
                int indexThis = ((Number) index).intValue();
                u0.e0_2 composer = (u0.e0_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                RemoteConnection model2 = (RemoteConnection) this.model;
                if ((6 & changed) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if ((48 & changed) == 0) {
                    changed |= composer.d(indexThis) ? 32 : 16;
                }
                if (composer.O(changed & 1, (changed & 147) != 146)) {
                    List group = (List) ((ArrayList) this.items).get(indexThis);
                    composer.W(-1091462479);
                    // The first action of the group decides: a non-null item shows ActionGroup, a
                    // null item shows ActionButton for that action.
                    Integer uniqueItem = ((Action) i6.l_2.e0(group)).item;
                    u0.c_2 companion = u0.j_2.a;
                    if (uniqueItem != null) {
                        composer.W(1211718336);
                        // The callback is kept in the slot and rebuilt only when model2 changes or
                        // the slot is still empty, so it stays the same instance across
                        // recompositions.
                        boolean changedInstance = composer.h(model2);
                        Object next = composer.L();
                        if (changedInstance || next == companion) {
                            next = new c0.o1_2(2, model2);
                            composer.g0(next);
                        }
                        RemoteUi.ActionGroup(group, (v6.c_2) next, composer, 0);
                    } else {
                        composer.W(1211719630);
                        Action action = (Action) i6.l_2.e0(group);
                        // This callback also captures group, so a new group rebuilds it too.
                        boolean changedInstance2 = composer.h(model2) | composer.h(group);
                        Object next2 = composer.L();
                        if (changedInstance2 || next2 == companion) {
                            next2 = new d8.k_2(1, model2, group);
                            composer.g0(next2);
                        }
                        RemoteUi.ActionButton(action, (v6.a_2) next2, composer, 0);
                    }
                    // kind 1 opens two W groups, the outer one and one per branch, so two p(false)
                    // calls close them.
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return h6.y_2.a;
            }
            default: {
                w.c_2 scope = (w.c_2) itemScope;
                int indexThis = ((Number) index).intValue();
                u0.e0_2 composer = (u0.e0_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                l2_2 selectedButton = (u0.v0_2) this.model;
                if ((6 & changed) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if ((48 & changed) == 0) {
                    changed |= composer.d(indexThis) ? 32 : 16;
                }
                if (composer.O(changed & 1, (changed & 147) != 146)) {
                    String item = (String) items.get(indexThis);
                    composer.W(-764098813);
                    // The item shows as selected when the state's string equals it.
                    boolean selected = w6.j_2.a((String) selectedButton.getValue(), item);
                    boolean changedSelectedButton =
                        composer.f(selectedButton) |
                        composer.f(item);
                    Object next3 = composer.L();
                    if (changedSelectedButton || next3 == u0.j_2.a) {
                        next3 = new d8.k_2(2, item, selectedButton);
                        composer.g0(next3);
                    }
                    r0.r.b(
                            selected,
                            (v6.a_2) next3,
                            e1.q_2.d(234064004, new LabelContent(0, item), composer),
                            null, false, null, null, null, null, composer, 384);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return h6.y_2.a;
            }
        }
    }
}
