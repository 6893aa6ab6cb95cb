/*
 * Either fills a LazyColumn or draws over a layout node, depending on which constructor set kind.
 * When the list path is disabled, it emits a single placeholder item. With no fields and no
 * actions, it emits a single empty-content item. Otherwise it gathers section names from fields
 * then actions, drops duplicates and sorts them with ChainedComparator. For each section it adds a
 * header item, one interval of field rows and one interval of action-group rows. The draw path
 * always draws the node's content. When the condition returns true, it then draws the image with
 * the color filter, mirrored when enabled.
 */
package app.remote;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import app.dispatch.DispatchFunction;
import app.gesture.ItemKeyByIndex;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import adapters.DrawContextCalls;
import adapters.DrawScopeCalls;
import adapters.DrawTransformCalls;
import adapters.LazyListCalls;

/**
 * Lambda chosen by kind. 0 fills a LazyColumn from a ScreenState, and 1 draws an image on a canvas
 * when a condition holds.
 */
public final class LazyListBuilder implements Function1 {
    /**
     * 0 from the list constructor, 1 from the draw constructor. invoke treats any non-zero kind as
     * drawing.
     */
    public final int kind;
    /**
     * The meaning of the shared slots depends on kind. For kind 0, source, items and callback hold
     * the ScreenState, Page and RemoteConnection. For kind 1 they hold the condition, image and
     * color filter.
     */
    public final Object source;
    /**
     * For kind 0, false shows only the page placeholder. For kind 1, true mirrors the image
     * horizontally.
     */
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
        Function0 condition,
        boolean enabled,
        ImageBitmap image,
        ColorFilter colorFilter
    ) {
        this.kind = 1;
        this.source = condition;
        this.enabled = enabled;
        this.items = image;
        this.callback = colorFilter;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                ScreenState screenState = (ScreenState) this.source;
                Page page = (Page) this.items;
                RemoteConnection connection = (RemoteConnection) this.callback;
                LazyListIntervalContent listScope = (LazyListIntervalContent) argument;
                // A null receiver throws here before any item is added.
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                if (!this.enabled) {
                    ScreenListItem placeholder = new ScreenListItem(2, page);
                    // Adds one unkeyed item that renders the placeholder for the page.
                    LazyListCalls.item(listScope, null, new ComposableLambdaImpl(-1696190514, true, placeholder), 3);
                } else {
                    List fields = screenState.fields;
                    List actions = screenState.actions;
                    if (fields.isEmpty() && actions.isEmpty()) {
                        LazyListCalls.item(listScope, null, LibraryComposablesKt.getEmptyContent(), 3);
                    } else {
                        // collectionSizeOrDefault presizes from fields when it is a Collection,
                        // and falls back to 10 otherwise.
                        ArrayList fieldSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
                        Iterator fieldIterator = fields.iterator();
                        while (fieldIterator.hasNext()) {
                            fieldSections.add(((Field) fieldIterator.next()).section);
                        }
                        ArrayList actionSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actions, 10));
                        Iterator actionIterator = actions.iterator();
                        while (actionIterator.hasNext()) {
                            actionSections.add(((Action) actionIterator.next()).section);
                        }
                        List allSections = CollectionsKt.plus(fieldSections, actionSections);
                        // The LinkedHashSet keeps the first occurrence of each name, fields first,
                        // before sorting. For example, fields in A, B and actions in B, C give A,
                        // B, C.
                        for (String section : (List<String>) CollectionsKt.sortedWith(CollectionsKt.toList(new LinkedHashSet<>(allSections)),
                                new ChainedComparator(0, screenState))) {
                            // A null section gets no header. Its fields and actions are still
                            // emitted, because areEqual matches null to null.
                            if (section != null) {
                                // The header key is g followed by the section name, so section
                                // Audio gives gAudio.
                                String headerKey = "g".concat(section);
                                ScreenListItem header = new ScreenListItem(3, section);
                                LazyListCalls.item(listScope, headerKey, new ComposableLambdaImpl(1176060490, true, header), 2);
                            }
                            // Keeps the fields of this section in their original order. Every
                            // section rescans the whole list, so the cost grows with sections
                            // times fields.
                            ArrayList sectionFields = new ArrayList<>();
                            Iterator sectionFieldIterator = fields.iterator();
                            while (sectionFieldIterator.hasNext()) {
                                Object item = sectionFieldIterator.next();
                                if (Intrinsics.areEqual(((Field) item).section, section)) {
                                    sectionFields.add(item);
                                }
                            }
                            DispatchFunction fieldKeyFunction = new DispatchFunction(19);
                            int fieldCount = sectionFields.size();
                            // The key, type and content lambdas all index into sectionFields, and
                            // its size is the interval count, so all four must come from the same
                            // list.
                            ItemKeyByIndex fieldKeys = new ItemKeyByIndex(3, fieldKeyFunction, sectionFields);
                            IndexAccessor fieldTypes = new IndexAccessor(0, sectionFields);
                            ListItemRenderer fieldRows = new ListItemRenderer(sectionFields, connection, 0);
                            Function4 fieldContent = new ComposableLambdaImpl(802480018, true, fieldRows);
                            // The header, the field interval and the action interval are appended
                            // in that order, which is their display order within the section.
                            MutableIntervalList intervals = listScope.getIntervals();
                            intervals.addInterval(fieldCount, new LazyListInterval(fieldKeys, fieldTypes, fieldContent));
                            ArrayList sectionActions = new ArrayList<>();
                            Iterator sectionActionIterator = actions.iterator();
                            while (sectionActionIterator.hasNext()) {
                                Object item = sectionActionIterator.next();
                                if (Intrinsics.areEqual(((Action) item).section, section)) {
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
                                List lastGroup = (List) CollectionsKt.lastOrNull(actionGroups);
                                // Example: actions a, b, c, d with groupIds 5, 5, null, 5 give
                                // [[a, b], [c], [d]]. An action joins only the latest group, and
                                // only when that group's first action has the same id.
                                if (action.groupId != null && lastGroup != null) {
                                    Integer lastGroupId = ((Action) CollectionsKt.first(lastGroup)).groupId;
                                    int groupId = action.groupId;
                                    if (lastGroupId != null && lastGroupId.intValue() == groupId) {
                                        // plus builds a new list, which replaces the latest group
                                        // at the last index.
                                        actionGroups.set(CollectionsKt.getLastIndex(actionGroups), CollectionsKt.plus(lastGroup, action));
                                        continue;
                                    }
                                }
                                actionGroups.add(CollectionsKt.listOf(action));
                            }
                            DispatchFunction groupKeyFunction = new DispatchFunction(20);
                            int groupCount = actionGroups.size();
                            ItemKeyByIndex groupKeys = new ItemKeyByIndex(4, groupKeyFunction, actionGroups);
                            IndexAccessor groupTypes = new IndexAccessor(1, actionGroups);
                            // The same renderer class as the fields, over actionGroups, with a
                            // last argument of 1 instead of 0.
                            ListItemRenderer groupRows = new ListItemRenderer(actionGroups, connection, 1);
                            Function4 groupContent = new ComposableLambdaImpl(802480018, true, groupRows);
                            intervals.addInterval(groupCount, new LazyListInterval(groupKeys, groupTypes, groupContent));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 condition = (Function0) this.source;
                ImageBitmap image = (ImageBitmap) this.items;
                ColorFilter colorFilter = (ColorFilter) this.callback;
                LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) argument;
                // The content is drawn first whatever the condition says, so the image always
                // lands on top of it.
                drawScope.drawContent();
                CanvasDrawScope canvasScope = drawScope.getCanvasDrawScope();
                // The condition is evaluated on every draw. A false result leaves only the
                // content.
                if ((Boolean) condition.invoke()) {
                    if (this.enabled) {
                        // Draw scaled by (-1, 1) around the pivot
                        long pivot = DrawScopeCalls.center(canvasScope);
                        DrawContext drawContext = canvasScope.getDrawContext();
                        long previousSize = DrawContextCalls.size(drawContext);
                        // The save is paired with the finally block. Outlined.restoreTransform
                        // then runs with the size read before the save, even if drawImage throws.
                        drawContext.getCanvas().save();
                        try {
                            // Scaling x by -1 about the pivot mirrors left to right. With a pivot
                            // x of 50, a point at x 10 is drawn at x 90.
                            DrawTransformCalls.scale(drawContext.getTransform(), -1.0F, 1.0F, pivot);
                            DrawScopeCalls.drawImage(canvasScope, image, colorFilter);
                        } finally {
                            Outlined.restoreTransform(drawContext, previousSize);
                        }
                    } else {
                        DrawScopeCalls.drawImage(canvasScope, image, colorFilter);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
