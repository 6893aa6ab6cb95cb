/*
 * Gathers many small Compose bodies in one Function2 class: each instance holds an int kind and
 * two captured objects, and invoke switches on kind to run the matching body. Most bodies take a
 * Composer and Compose's changed-flags int, and either call one composable directly or run a skip
 * check first. Cases 4, 5 and 14 emit UI themselves: the remote top bar, the connecting panel and
 * a lazy layout item. Case 8 fills a text field's context menu, case 13 handles one slot value
 * while a composition releases slots, and case 15 measures a lazy layout and returns its result.
 */
package app.remote;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserverHolder;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import app.remote.ColorPalette;
import app.remote.Connected;
import app.remote.Connecting;
import app.remote.ConnectionAction;
import app.remote.ConnectionStatus;
import app.remote.LibraryComposablesKt;
import app.remote.RemoteConnection;
import app.remote.ScreenState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

import mangled.Mangled;

import adapters.ItemContentEffect;

import adapters.BoundFunctionReference;
import adapters.CachedItemContentCalls;
import adapters.ConstraintsCalls;
import adapters.ContextMenuItemsLambda;
import adapters.IconCalls;
import adapters.ItemContentFactoryCalls;
import adapters.LazyLayoutCalls;
import adapters.LazyLayoutMeasureCalls;
import adapters.PaddingCalls;
import adapters.ProcessTextCalls;
import adapters.ProgressIndicatorCalls;
import adapters.SelectionBehaviorsCalls;
import adapters.SelectionManagerCalls;
import adapters.SizeCalls;
import adapters.TextCalls;
import adapters.TextClassificationResultCalls;
import adapters.TextRangeCalls;
import adapters.TopBarIcons;
import adapters.UpdaterCalls;

/**
 * Holds two captured objects and a case number kind. Most cases take a composer and flags, but cases
 * 8, 13 and 15 take other argument types.
 */
public final class ComposableLambdas implements Function2<Object, Object, Object> {
    /**
     * Picks the case that invoke runs. The constructors set it once and invoke never changes it,
     * so an instance always runs the same body.
     */
    public final int kind;
    /**
     * The two captured objects are untyped, and each case casts them to the types it expects.
     * Pairing a kind with the wrong objects therefore throws ClassCastException on the first call.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Each case reads the primary object and then the secondary.
     */
    public ComposableLambdas(int unusedTag, int variant, Object primary, Object secondary) {
        // variant becomes kind, and primary and secondary are stored unchanged for the chosen case
        // to cast.
        kind = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Runs one of several lambda bodies, selected by kind
    @Override
    public final Object invoke(Object first, Object second) {
        // This marker is what rememberedValue returns for a slot that has not been written yet, so
        // each remember check below compares against it to build its value on the first pass.
        Object empty = Composer.Companion.getEmpty();
        // Every case except 15 returns this Unit.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    TextContextMenuDataProvider menuState = (TextContextMenuDataProvider) primary;
                    TextContextMenuSession menuScope = (TextContextMenuSession) secondary;
                    Composer composer = (Composer) first;
                    // Composable cases unbox the second argument as the flags int, so it must be a
                    // non-null Integer, and the first argument must be the Composer.
                    int flags = (Integer) second;
                    // (flags & 3) != 2 is false only when bit 0 is clear and bit 1 is set.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        boolean changed = composer.changed(menuState);
                        // rememberedValue returns what this position stored on the previous pass,
                        // or the empty marker on the first pass.
                        Object dataState = composer.rememberedValue();
                        // The derived data state is rebuilt only when menuState differs or nothing
                        // is stored yet.
                        if (changed || dataState == empty) {
                            // derivedStateOf re-runs data() when snapshot state it read changes,
                            // so the same remembered wrapper keeps giving a current value without
                            // being rebuilt on each pass.
                            dataState = SnapshotStateKt.derivedStateOf(new BoundFunctionReference(0, menuState, TextContextMenuDataProvider.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    0, 2));
                            composer.updateRememberedValue(dataState);
                        }
                        // Reading getValue during composition subscribes this group to the derived
                        // state, so a change in the menu data recomposes it and passes the new
                        // data to the dropdown.
                        Mangled.callStatic(DefaultTextContextMenuDropdownProvider_androidKt.class, "access$DefaultTextContextMenuDropdown", void.class, new Class<?>[] {TextContextMenuSession.class, TextContextMenuData.class, Composer.class, int.class}, menuScope, (TextContextMenuData) ((State) dataState).getValue(), composer, 0);
                    } else {
                        // When skipped, the dropdown composed on the previous pass stays in place
                        // and is not called again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Cases 1, 2, 3, 6, 7, 9, 10, 11 and 12 ignore the flags argument and run no
                    // skip check. Each calls its composable directly with updateChangedFlags of a
                    // fixed odd value (1, 7 or 49), so bit 0, the bit that other cases read with
                    // flags & 1, is always set on the value they pass in.
                    TextContextMenuSession menuScope = (TextContextMenuSession) secondary;
                    TextContextMenuData data = (TextContextMenuData) primary;
                    Composer composer = (Composer) first;
                    Mangled.callStatic(DefaultTextContextMenuDropdownProvider_androidKt.class, "access$DefaultTextContextMenuDropdown", void.class, new Class<?>[] {TextContextMenuSession.class, TextContextMenuData.class, Composer.class, int.class}, menuScope, data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    // provider stays untyped because its class is looked up by name through
                    // Mangled.type, so it must be an instance of that helper class.
                    Object provider = primary;
                    Drawable drawable = (Drawable) secondary;
                    Composer composer = (Composer) first;
                    Mangled.callStatic(Mangled.type("androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28"), "access$IconBox", void.class, new Class<?>[] {Mangled.type("androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28"), Drawable.class, Composer.class, int.class}, provider, drawable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 3:
                {
                    RemoteConnection connection = (RemoteConnection) primary;
                    ScreenState uiState = (ScreenState) secondary;
                    Composer composer = (Composer) first;
                    // No skip check runs here, so every call rebuilds the remote screen from these
                    // two objects.
                    LibraryComposablesKt.RemoteContent(connection, uiState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    RemoteConnection connection = (RemoteConnection) primary;
                    // connectionState is read during composition below, so a change of status
                    // recomposes this bar and can swap its branch.
                    State connectionState = (State) secondary;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The chain is full width and then below the status bar, so the height of
                        // 56 applies inside the inset and the bar's total height is the inset plus
                        // 56.
                        Modifier modifier = PaddingCalls.padding(SizeCalls.height(WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), 56), 20, 0.0F, 8, 0.0F, 10);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        // Children are placed from the start edge in emit order and centred
                        // vertically within the row.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        // The row node is opened by hand: it is created or reused, and then the
                        // measure policy, composition locals, key hash and modifier are pushed
                        // onto it before any child is emitted.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // getInserting is true when this position is composed for the first time,
                        // so a new node is created. On later passes the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UpdaterCalls.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UpdaterCalls.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        UpdaterCalls.set(compositeKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        UpdaterCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        UpdaterCalls.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // The state is read after the row node is opened, so both branches place
                        // their children inside this row.
                        ConnectionStatus state = (ConnectionStatus) connectionState.getValue();
                        if (state instanceof Connected) {
                            // The two branches use different replace-group keys, so Compose treats
                            // them as separate content and does not reuse one branch's slots for
                            // the other when the status changes.
                            composer.startReplaceGroup(-527867223);
                            Connected connected = (Connected) state;
                            // A "tv" type picks the TopBarIcons.tv() icon; any other type picks
                            // TopBarIcons.desktop().
                            IconCalls.Icon(connected.deviceType.equals("tv") ? TopBarIcons.tv() : TopBarIcons.desktop(), null, null, ColorPalette.primary, composer, 3120, 4);
                            SpacerKt.Spacer(SizeCalls.width(10), composer, 0);
                            String deviceName = connected.name;
                            long titleColor = ColorPalette.onBackground;
                            FontWeight fontWeight = FontWeight.Companion.getBold();
                            // LayoutWeightElement needs a weight above zero. A weight of 1 with
                            // fill true makes the name take all width the row has left after the
                            // icon, the spacer and the button.
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            TextCalls.Text(deviceName, new LayoutWeightElement(1.0F, true), titleColor, 0L, fontWeight, 0L, null, 0L, 0, false, 1, 0, null, composer,
                                    1573248, 24576, 245688);
                            // A new ConnectionAction (tag 23) is made only when connection
                            // differs. Otherwise the stored one is reused.
                            boolean connectionChanged = composer.changedInstance(connection);
                            Object onClick = composer.rememberedValue();
                            if (connectionChanged || onClick == empty) {
                                onClick = new ConnectionAction(connection, 23);
                                composer.updateRememberedValue(onClick);
                            }
                            // The click runs the remembered ConnectionAction, and the button's
                            // inner content comes from getConnectedActionContent.
                            IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) LibraryComposablesKt.getConnectedActionContent(), composer, 1572864, 62);
                            // Each replace group is closed with endReplaceGroup() before the row itself is
                            // closed with endNode().
                            composer.endReplaceGroup();
                        } else {
                            // Every status that is not Connected takes this branch, including any
                            // status still in progress.
                            composer.startReplaceGroup(-527419645);
                            long titleColor = ColorPalette.onBackground;
                            FontWeight fontWeight = FontWeight.Companion.getBold();
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // The weighted title takes the leftover width, so the "Not connected"
                            // text after it sits at the row's end edge.
                            TextCalls.Text("Acme Player Control", new LayoutWeightElement(1.0F, true), titleColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 1573254, 0, 262072);
                            // The small body style is read from the theme's typography composition
                            // local, so it follows whichever typography is provided above.
                            TextCalls.Text("Not connected", null, ColorPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 390, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        // endNode closes the row opened by startReusableNode, after whichever
                        // branch ran has closed its own group.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // connecting supplies the device whose name goes into the label, and
                    // connection is the target of the button's action.
                    Connecting connecting = (Connecting) primary;
                    RemoteConnection connection = (RemoteConnection) secondary;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Indicator, label and button are emitted in that order, with a 16 spacer
                        // between each pair. The enclosing layout decides how they stack.
                        ProgressIndicatorCalls.CircularProgressIndicator(null, ColorPalette.primary, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                        float spacing = 16;
                        Modifier.Companion modifier = Modifier.Companion;
                        SpacerKt.Spacer(SizeCalls.height(modifier, spacing), composer, 0);
                        // The label is built from the fixed prefix, the device name and an
                        // ellipsis.
                        TextCalls.Text(Outlined.concat("Connecting to ", connecting.device.name, "\u2026"), null, ColorPalette.onSurfaceVariant, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 384, 0, 262138);
                        SpacerKt.Spacer(SizeCalls.height(modifier, spacing), composer, 0);
                        boolean connectionChanged = composer.changedInstance(connection);
                        Object onClick = composer.rememberedValue();
                        // The tag 21 action is recreated only when connection differs.
                        if (connectionChanged || onClick == empty) {
                            onClick = new ConnectionAction(connection, 21);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button's inner content comes from getConnectingButtonContent, and
                        // the click runs the remembered ConnectionAction with tag 21.
                        ButtonKt.OutlinedButton((Function0) onClick, null, false, null, null, null, null, null, null, (Function3) LibraryComposablesKt.getConnectingButtonContent(), composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    String title = (String) primary;
                    // secondary must be an ArrayList, and it goes with the title to TitledList
                    // without any skip check.
                    ArrayList list = (ArrayList) secondary;
                    Composer composer = (Composer) first;
                    LibraryComposablesKt.TitledList(title, list, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unit;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) primary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) secondary;
                    Composer composer = (Composer) first;
                    // content is composed inside the default text context menu dropdown provider,
                    // with modifier applied to it.
                    DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(modifier, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 8:
                {
                    TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) primary;
                    CoroutineScope scope = (CoroutineScope) secondary;
                    // This case is not a composable: the first argument is the menu builder and
                    // the second a Context. The body fills the text field's context menu, and item
                    // order depends on the classification checks below.
                    TextContextMenuBuilderScope builder = (TextContextMenuBuilderScope) first;
                    Context context = (Context) second;
                    boolean editable = selectionManager.getEditable();
                    // Transformed text is used so that it matches the selection range, which is
                    // also mapped into transformed offsets below.
                    AnnotatedString annotated = selectionManager.getTransformedText$foundation();
                    TextClassification classification = null;
                    String text;
                    if (annotated != null) {
                        text = annotated.getText();
                    } else {
                        text = null;
                    }
                    // Selection offsets are packed in one long, with the start in the high 32 bits
                    // and the end in the low 32. Each is mapped through offsetMapping.originalToTransformed and
                    // repacked, e.g. 0x0000000300000007 gives 3 and 7.
                    TextRange selection = SelectionManagerCalls.latestSelection(selectionManager);
                    TextRange range;
                    if (selection != null) {
                        long packed = TextRangeCalls.packed(selection);
                        OffsetMapping offsetMapping = selectionManager.getOffsetMapping$foundation();
                        long transformed = TextRangeKt.TextRange(offsetMapping.originalToTransformed((int) (packed >> 32)), offsetMapping.originalToTransformed((int) (packed & 0xffffffffL)));
                        range = TextRangeCalls.box(transformed);
                    } else {
                        range = null;
                    }
                    PlatformSelectionBehaviors classifier = selectionManager.getPlatformSelectionBehaviors$foundation();
                    // defaultItems is invoked on every path below, so the standard items are
                    // always added, whether or not a classification is found.
                    ContextMenuItemsLambda defaultItems = new ContextMenuItemsLambda(selectionManager, scope, context, 8);
                    ProvidableCompositionLocal staticKey = PlatformSelectionBehaviors_androidKt.getLocalTextClassifierCoroutineContext();
                    // Classification is used only on API 28 and up, and only when text, range and
                    // classifier are all present. Otherwise only the default items and ProcessTextCalls.addProcessedTextContextMenuItems
                    // run.
                    if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && classifier != null && classifier instanceof PlatformSelectionBehaviorsImpl) {
                        long rangeValue = TextRangeCalls.packed(range);
                        // Every classification item added below shares this key.
                        Object classifierKey = SelectionBehaviorsCalls.assistantItemKey((PlatformSelectionBehaviorsImpl) classifier);
                        Mutex lock = SelectionBehaviorsCalls.mutex((PlatformSelectionBehaviorsImpl) classifier);
                        // Reuse a cached classification only when the lock is free
                        if (lock.tryLock(null)) {
                            Object cached = SelectionBehaviorsCalls.textClassificationResultState((PlatformSelectionBehaviorsImpl) classifier).getValue();
                            // A cached result counts only if it matches both the current range and
                            // the text. Otherwise classification stays null and only the defaults
                            // are added.
                            classification = cached != null && TextRangeCalls.packedEquals(rangeValue, TextClassificationResultCalls.selection(cached)) && Intrinsics.areEqual(text, TextClassificationResultCalls.text(cached)) ? TextClassificationResultCalls.textClassification(cached)
                                    : null;
                            // unlock(null) runs only after tryLock() returned true, pairing with it.
                            lock.unlock(null);
                        }
                        // A failed tryLock also leads here, because classification stays null when
                        // the lock is busy.
                        if (classification == null) {
                            defaultItems.invoke(builder);
                        } else {
                            // When there are actions, index 0 is added before the default items.
                            // When there are none, an item with index -1 is added only if there is
                            // an icon or label and also an intent or click listener.
                            if (!classification.getActions().isEmpty()) {
                                TextContextMenuTextClassificationItem item = new TextContextMenuTextClassificationItem(classifierKey, classification, 0);
                                builder.addComponent$foundation(item);
                            } else if ((classification.getIcon() != null
                                    || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                    != null || classification.getOnClickListener() != null)) {
                                TextContextMenuTextClassificationItem item = new TextContextMenuTextClassificationItem(classifierKey, classification, -1);
                                builder.addComponent$foundation(item);
                            }
                            defaultItems.invoke(builder);
                            List<RemoteAction> actions = classification.getActions();
                            int size = actions.size();
                            // Index 0 was added above, so this loop adds only indices 1 and up,
                            // after the default items.
                            for (int i = 0; i < size; i++) {
                                RemoteAction action = actions.get(i);
                                // For example, three actions give item 0 before the default items
                                // and items 1 and 2 after them.
                                if (i > 0) {
                                    TextContextMenuTextClassificationItem item = new TextContextMenuTextClassificationItem(classifierKey, classification, i);
                                    builder.addComponent$foundation(item);
                                }
                            }
                        }
                        // range is non-null here because the outer condition checked it.
                        ProcessTextCalls.addProcessedTextContextMenuItems(builder, context, editable, text, TextRangeCalls.packed(range));
                    } else {
                        defaultItems.invoke(builder);
                        // Process-text items need both text and range. Without either, only the
                        // default items appear.
                        if (text != null && range != null) {
                            ProcessTextCalls.addProcessedTextContextMenuItems(builder, context, editable, text, TextRangeCalls.packed(range));
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    Modifier modifier = (Modifier) primary;
                    Function1 callback = (Function1) secondary;
                    Composer composer = (Composer) first;
                    // No skip check runs here: the canvas is drawn with callback, and modifier is
                    // applied to it.
                    CanvasKt.Canvas(modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    ContextMenuScope owner = (ContextMenuScope) primary;
                    ContextMenuColors argument = (ContextMenuColors) secondary;
                    Composer composer = (Composer) first;
                    // Cases 10 and 11 call a member composable on the captured owner, passing the
                    // second captured object as its argument.
                    owner.Content$foundation(argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    DefaultNavigationBarOverride owner = (DefaultNavigationBarOverride) primary;
                    NavigationBarOverrideScope argument = (NavigationBarOverrideScope) secondary;
                    Composer composer = (Composer) first;
                    owner.NavigationBar(argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    TextStyle textValue = (TextStyle) primary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) secondary;
                    Composer composer = (Composer) first;
                    // content is composed with textValue as the current text style.
                    TextKt.ProvideTextStyle(textValue, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    RememberManager composition = (RememberManager) primary;
                    SlotWriter slots = (SlotWriter) secondary;
                    // This case is not a composable: the first argument is a slot index and the
                    // second the value stored in that slot, handed over while a composition
                    // releases its slots.
                    int index = (Integer) first;
                    // ReusableRememberObserverHolder values are skipped. RememberObserverHolder and RecomposeScopeImpl values are first passed with slots
                    // and index to UpdaterCalls.removeData and then handed on.
                    if (second instanceof ComposeNodeLifecycleCallback) {
                        ComposeNodeLifecycleCallback observer = (ComposeNodeLifecycleCallback) second;
                        // Node lifecycle callbacks are passed to deactivating, and their slot data
                        // is left in place.
                        composition.deactivating(observer);
                    } else if (!(second instanceof ReusableRememberObserverHolder)) {
                        if (second instanceof RememberObserverHolder) {
                            // The slot data is removed first, so it is already cleared when the
                            // value is passed to forgetting or release.
                            UpdaterCalls.removeData(slots, index, second);
                            composition.forgetting((RememberObserverHolder) second);
                        } else if (second instanceof RecomposeScopeImpl) {
                            UpdaterCalls.removeData(slots, index, second);
                            ((RecomposeScopeImpl) second).release();
                        }
                    }
                    // Values of any other type, and reusable holders, leave both the slots and the
                    // manager untouched.
                    return unit;
                }
            case 14:
                {
                    LazyLayoutItemContentFactory itemProvider = (LazyLayoutItemContentFactory) primary;
                    Object holder = (Object) secondary;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The provider is fetched again on each pass, so item count and keys
                        // reflect the current list.
                        LazyLayoutItemProvider items = (LazyLayoutItemProvider) itemProvider.getItemProvider().invoke();
                        // holder caches an index and key from an earlier pass. Only the index is
                        // updated here.
                        int index = CachedItemContentCalls.index(holder);
                        Object key = CachedItemContentCalls.key(holder);
                        // Look the key up again when the cached index no longer matches it
                        if (index >= items.getItemCount() || !items.getKey(index).equals(key)) {
                            index = items.getIndex(key);
                            // When the key is gone, holder.index keeps its old value, and the -1 leads
                            // to the empty group below.
                            if (index != -1) {
                                CachedItemContentCalls.index(holder, index);
                            }
                        }
                        // An index of -1 from getIndex means the key is no longer in the list.
                        if (index != -1) {
                            // Different group keys for the item branch and the empty branch keep
                            // their slots apart when an item disappears and later returns.
                            composer.startReplaceGroup(-1664741271);
                            LazyLayoutCalls.SkippableItem(items, ItemContentFactoryCalls.saveableStateHolder(itemProvider), index, CachedItemContentCalls.key(holder), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1664505826);
                            composer.endReplaceGroup();
                        }
                        // The effect is rebuilt when holder differs and is passed along with the
                        // key read at the start of this pass.
                        boolean holderChanged = composer.changedInstance(holder);
                        Object effect = composer.rememberedValue();
                        if (holderChanged || effect == empty) {
                            effect = new ItemContentEffect(8, holder);
                            composer.updateRememberedValue(effect);
                        }
                        // The effect is keyed on key, so a new key disposes the old effect and
                        // starts a fresh one from the remembered ItemContentEffect.
                        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    LazyLayoutItemContentFactory itemProvider = (LazyLayoutItemContentFactory) primary;
                    LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) secondary;
                    // Here the arguments are the subcompose measure scope and boxed Constraints,
                    // not a composer and flags.
                    SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) first;
                    // The constraints are unboxed to their packed long, and the measure scope is
                    // wrapped together with the item factory before the policy measures.
                    Constraints constraints = (Constraints) second;
                    // Unlike the other cases, this returns the measure result instead of unit.
                    return LazyLayoutMeasureCalls.measure(measurePolicy, new LazyLayoutMeasureScopeImpl(itemProvider, measureScope), ConstraintsCalls.packed(constraints));
                }
            default:
                {
                    // Any kind above 15 ends up here and calls content with the state.
                    ComposableLambdaImpl content = (ComposableLambdaImpl) primary;
                    Object state = secondary;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // content receives 0 as its flags, so it gets no information about which
                        // inputs changed. Negative kinds also land in this default case.
                        content.invoke(state, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public ComposableLambdas(int variant, Object primary, Object secondary) {
        // Takes the same arguments as the four-argument form without the leading int, and stores
        // them the same way.
        kind = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind at 1 and stores menuScope as secondary and data as primary, matching what case 1 reads.
     */
    public ComposableLambdas(TextContextMenuSession menuScope, TextContextMenuData data, int changed) {
        // kind 1 makes invoke call the dropdown straight away, without a skip check.
        kind = 1;
        this.secondary = menuScope;
        this.primary = data;
    }
}
