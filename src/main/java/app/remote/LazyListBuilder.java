package app.remote;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Lambda chosen by kind. 0 fills a LazyColumn from a ScreenState, and 1 draws a shape on a canvas
 * when a condition holds.
 */
public final class LazyListBuilder implements v6.c_2 {
    public final int kind;
    public final Object source;
    public final boolean enabled;
    public final Object items;
    public final Object callback;

    public LazyListBuilder(
        boolean enabled,
        ScreenState screenState,
        Page page,
        RemoteConnection remoteConnection
    ) {
        this.kind = 0;
        this.enabled = enabled;
        this.source = screenState;
        this.items = page;
        this.callback = remoteConnection;
    }

    public LazyListBuilder(
        v6.a_2 condition,
        boolean enabled,
        r1.e_2 shape,
        r1.k_2 style
    ) {
        this.kind = 1;
        this.source = condition;
        this.enabled = enabled;
        this.items = shape;
        this.callback = style;
    }

    @Override
    public final Object i(Object argument) {
        switch (this.kind) {
            case 0: {
                ScreenState screenState = (ScreenState) this.source;
                Page page = (Page) this.items;
                RemoteConnection connection = (RemoteConnection) this.callback;
                w.h_2 listScope = (w.h_2) argument;
                w6.j_2.e(listScope, "$this$LazyColumn");
                // While disabled, the list holds only a placeholder item for page. Fields and
                // actions are ignored.
                if (!this.enabled) {
                    f7.g_2 placeholder = new f7.g_2(2, page);
                    w.h_2.p(listScope, null, new e1.k_2(-1696190514, true, placeholder), 3);
                } else {
                    List fields = screenState.fields;
                    List actions = screenState.actions;
                    // A single emptyContent item appears only when both lists are empty. A section
                    // with no members never shows on its own.
                    if (fields.isEmpty() && actions.isEmpty()) {
                        w.h_2.p(listScope, null, LibraryComposablesKt.emptyContent, 3);
                    } else {
                        ArrayList fieldSections = new ArrayList<>(i6.m_2.W(fields, 10));
                        Iterator fieldIterator = fields.iterator();
                        while (fieldIterator.hasNext()) {
                            fieldSections.add(((Field) fieldIterator.next()).section);
                        }
                        ArrayList actionSections = new ArrayList<>(i6.m_2.W(actions, 10));
                        Iterator actionIterator = actions.iterator();
                        while (actionIterator.hasNext()) {
                            actionSections.add(((Action) actionIterator.next()).section);
                        }
                        // Field sections come first, then action sections. The LinkedHashSet drops
                        // duplicates while keeping the first occurrence order, and
                        // ChainedComparator then fixes the final order.
                        ArrayList allSections = i6.l_2.m0(fieldSections, actionSections);
                        for (String section : (List<String>) i6.l_2.o0(i6.l_2.s0(new LinkedHashSet<>(allSections)),
                                new ChainedComparator(0, screenState))) {
                            // A null section gets no header, but its fields and actions are still
                            // listed under this pass.
                            if (section != null) {
                                // Header keys must be unique in the list. For example, section
                                // "Main" gives "gMain", one per distinct section.
                                String headerKey = "g".concat(section);
                                f7.g_2 header = new f7.g_2(3, section);
                                w.h_2.p(listScope, headerKey, new e1.k_2(1176060490, true, header), 2);
                            }
                            ArrayList sectionFields = new ArrayList<>();
                            // The full fields list is rescanned for every section, so the cost is
                            // fields × sections.
                            Iterator sectionFieldIterator = fields.iterator();
                            while (sectionFieldIterator.hasNext()) {
                                Object item = sectionFieldIterator.next();
                                if (w6.j_2.a(((Field) item).section, section)) {
                                    sectionFields.add(item);
                                }
                            }
                            a0.b_2 fieldKeyFunction = new a0.b_2(19);
                            int fieldCount = sectionFields.size();
                            c0.l0_2 fieldKeys = new c0.l0_2(3, fieldKeyFunction, sectionFields);
                            IndexAccessor fieldTypes = new IndexAccessor(0, sectionFields);
                            RowContent fieldRows = new RowContent(sectionFields, connection, 0);
                            e1.k_2 fieldContent = new e1.k_2(802480018, true, fieldRows);
                            b2.a_2 intervals = listScope.b;
                            // Within a section, field rows are appended before action rows, both
                            // into the same interval list.
                            intervals.a(fieldCount, new w.f_2(fieldKeys, fieldTypes, fieldContent));
                            ArrayList sectionActions = new ArrayList<>();
                            Iterator sectionActionIterator = actions.iterator();
                            while (sectionActionIterator.hasNext()) {
                                Object item = sectionActionIterator.next();
                                if (w6.j_2.a(((Action) item).section, section)) {
                                    sectionActions.add(item);
                                }
                            }
                            // Consecutive actions with the same non-null groupId are collected into one row
                            ArrayList actionGroups = new ArrayList<>();
                            int actionCount = sectionActions.size();
                            int index = 0;
                            while (index < actionCount) {
                                Object item = sectionActions.get(index);
                                index++;
                                Action action = (Action) item;
                                List lastGroup = (List) i6.l_2.l0(actionGroups);
                                // Grouping depends only on adjacency. Group ids 1,1,2,1 give three
                                // rows: [a,b], [c], [d]. A null groupId always starts its own row
                                // and is never joined.
                                if (action.groupId != null && lastGroup != null) {
                                    // Every member of a group shares its groupId, so comparing
                                    // against this member of the last group decides for the whole
                                    // group.
                                    Integer lastGroupId = ((Action) i6.l_2.e0(lastGroup)).groupId;
                                    // groupId was checked non-null just above, so this unboxing
                                    // cannot throw.
                                    int groupId = action.groupId;
                                    if (lastGroupId != null && lastGroupId.intValue() == groupId) {
                                        // The last group is swapped for one that also holds
                                        // action. No new row is added.
                                        actionGroups.set(y4.z_2.v(actionGroups), i6.l_2.n0(lastGroup, action));
                                        continue;
                                    }
                                }
                                actionGroups.add(y4.z_2.H(action));
                            }
                            a0.b_2 groupKeyFunction = new a0.b_2(20);
                            int groupCount = actionGroups.size();
                            c0.l0_2 groupKeys = new c0.l0_2(4, groupKeyFunction, actionGroups);
                            IndexAccessor groupTypes = new IndexAccessor(1, actionGroups);
                            RowContent groupRows = new RowContent(actionGroups, connection, 1);
                            e1.k_2 groupContent = new e1.k_2(802480018, true, groupRows);
                            intervals.a(groupCount, new w.f_2(groupKeys, groupTypes, groupContent));
                        }
                    }
                }
                return h6.y_2.a;
            }
            default: {
                v6.a_2 condition = (v6.a_2) this.source;
                r1.e_2 shape = (r1.e_2) this.items;
                r1.k_2 style = (r1.k_2) this.callback;
                k2.i0_2 drawScope = (k2.i0_2) argument;
                drawScope.a();
                t1.b_2 canvasScope = drawScope.d;
                // Nothing is drawn when condition returns false. enabled only chooses between
                // mirrored and plain drawing.
                if ((Boolean) condition.a()) {
                    if (this.enabled) {
                        // Draw scaled by (-1, 1) around the pivot
                        long pivot = canvasScope.P();
                        h5.m_2 drawContext = canvasScope.e;
                        long previousSize = drawContext.f();
                        drawContext.d().l();
                        try {
                            ((a3.e0_2) drawContext.a).u(-1.0F, 1.0F, pivot);
                            canvasScope.e(shape, style);
                        } finally {
                            // Runs with the size captured before the transform, even when drawing
                            // throws, so later drawing is not left mirrored.
                            a3.p_2.w(drawContext, previousSize);
                        }
                    } else {
                        canvasScope.e(shape, style);
                    }
                }
                return h6.y_2.a;
            }
        }
    }
}
