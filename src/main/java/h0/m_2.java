package h0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import mangled.Mangled;

/**
 * Holds two captured objects and a case number d. Most cases take a composer and flags, but cases
 * 8, 13 and 15 take other argument types.
 */
public final class m_2 implements Function2<Object, Object, Object> {
    public final int d;
    public final Object f;
    public final Object e;

    /**
     * The primary object is stored in f and the secondary in e. Each case reads them in that
     * order.
     */
    public m_2(int unusedTag, int variant, Object primary, Object secondary) {
        d = variant;
        f = primary;
        e = secondary;
    }

    // Runs one of several lambda bodies, selected by d
    @Override
    public final Object invoke(Object first, Object second) {
        int variant = d;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object secondary = e;
        Object primary = f;
        switch (variant) {
            case 0:
                {
                    TextContextMenuDataProvider menuState = (TextContextMenuDataProvider) primary;
                    TextContextMenuSession menuScope = (TextContextMenuSession) secondary;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // (flags & 3) != 2 is false only when bit 0 is clear and bit 1 is set.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        boolean changed = composer.changed(menuState);
                        Object dataState = composer.rememberedValue();
                        // The derived data state is rebuilt only when menuState differs or nothing
                        // is stored yet.
                        if (changed || dataState == empty) {
                            dataState = SnapshotStateKt.derivedStateOf(new b.a0_2(0, menuState, TextContextMenuDataProvider.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    0, 2));
                            composer.updateRememberedValue(dataState);
                        }
                        Mangled.callStatic(DefaultTextContextMenuDropdownProvider_androidKt.class, "access$DefaultTextContextMenuDropdown", void.class, new Class<?>[] {TextContextMenuSession.class, TextContextMenuData.class, Composer.class, int.class}, menuScope, (TextContextMenuData) ((State) dataState).getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    TextContextMenuSession menuScope = (TextContextMenuSession) secondary;
                    TextContextMenuData data = (TextContextMenuData) primary;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Mangled.callStatic(DefaultTextContextMenuDropdownProvider_androidKt.class, "access$DefaultTextContextMenuDropdown", void.class, new Class<?>[] {TextContextMenuSession.class, TextContextMenuData.class, Composer.class, int.class}, menuScope, data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    Object provider = primary;
                    Drawable drawable = (Drawable) secondary;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Mangled.callStatic(Mangled.type("androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28"), "access$IconBox", void.class, new Class<?>[] {Mangled.type("androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28"), Drawable.class, Composer.class, int.class}, provider, drawable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 3:
                {
                    RemoteConnection connection = (RemoteConnection) primary;
                    ScreenState uiState = (ScreenState) secondary;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    LibraryComposablesKt.RemoteContent(connection, uiState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    RemoteConnection connection = (RemoteConnection) primary;
                    State connectionState = (State) secondary;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier modifier = u.b_2.v(u.q1_2.b(WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), 56), 20, 0.0F, 8, 0.0F, 10);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        u0.p_2.A(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        u0.p_2.A(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        u0.p_2.A(compositeKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        u0.p_2.w(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        u0.p_2.A(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // The state is read after the row node is opened, so both branches place
                        // their children inside this row.
                        ConnectionStatus state = (ConnectionStatus) connectionState.getValue();
                        if (state instanceof Connected) {
                            composer.startReplaceGroup(-527867223);
                            Connected connected = (Connected) state;
                            // A "tv" type picks the w5.g_2.Z() icon; any other type picks
                            // c7.h_2.p().
                            r0.k0_2.b(connected.deviceType.equals("tv") ? w5.g_2.Z() : c7.h_2.p(), null, null, ColorPalette.swatch4, composer, 3120, 4);
                            SpacerKt.Spacer(u.q1_2.i(10), composer, 0);
                            String deviceName = connected.name;
                            long titleColor = ColorPalette.swatch6;
                            FontWeight fontWeight = FontWeight.Companion.getBold();
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            r0.d3_2.b(deviceName, new LayoutWeightElement(1.0F, true), titleColor, 0L, fontWeight, 0L, null, 0L, 0, false, 1, 0, null, composer,
                                    1573248, 24576, 245688);
                            // A new ConnectionAction (tag 23) is made only when connection
                            // differs. Otherwise the stored one is reused.
                            boolean connectionChanged = composer.changedInstance(connection);
                            Object onClick = composer.rememberedValue();
                            if (connectionChanged || onClick == empty) {
                                onClick = new ConnectionAction(connection, 23);
                                composer.updateRememberedValue(onClick);
                            }
                            IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) LibraryComposablesKt.getConnectedActionContent(), composer, 1572864, 62);
                            // Each replace group is closed with endReplaceGroup() before the row itself is
                            // closed with endNode().
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-527419645);
                            long titleColor = ColorPalette.swatch6;
                            FontWeight fontWeight = FontWeight.Companion.getBold();
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            r0.d3_2.b("Acme Player Control", new LayoutWeightElement(1.0F, true), titleColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 1573254, 0, 262072);
                            r0.d3_2.b("Not connected", null, ColorPalette.swatch8, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 390, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Connecting connecting = (Connecting) primary;
                    RemoteConnection connection = (RemoteConnection) secondary;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        r0.x1_2.a(null, ColorPalette.swatch4, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                        float spacing = 16;
                        Modifier.Companion modifier = Modifier.Companion;
                        SpacerKt.Spacer(u.q1_2.b(modifier, spacing), composer, 0);
                        // The label is built from the fixed prefix, the device name and an
                        // ellipsis.
                        r0.d3_2.b(a3.p_2.l("Connecting to ", connecting.device.name, "\u2026"), null, ColorPalette.swatch7, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 384, 0, 262138);
                        SpacerKt.Spacer(u.q1_2.b(modifier, spacing), composer, 0);
                        boolean connectionChanged = composer.changedInstance(connection);
                        Object onClick = composer.rememberedValue();
                        // The tag 21 action is recreated only when connection differs.
                        if (connectionChanged || onClick == empty) {
                            onClick = new ConnectionAction(connection, 21);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.OutlinedButton((Function0) onClick, null, false, null, null, null, null, null, null, (Function3) LibraryComposablesKt.getConnectingButtonContent(), composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    String title = (String) primary;
                    ArrayList list = (ArrayList) secondary;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    LibraryComposablesKt.TitledList(title, list, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unit;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) primary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) secondary;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(modifier, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 8:
                {
                    // Library code that came along: the text field's context-menu builder (addBasicTextFieldTextContextMenuComponents, with
                    // addPlatformTextContextMenuItems and the smart-selection items inlined). Not joined to the
                    // library's names yet (see the first commit for the shrunk body); nothing in the
                    // app builds this case, and the library runs its own copy.
                    throw new UnsupportedOperationException("h0.m_2 case 8: library lambda not joined");
                }
            case 9:
                {
                    Modifier modifier = (Modifier) primary;
                    Function1 callback = (Function1) secondary;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    CanvasKt.Canvas(modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    ContextMenuScope owner = (ContextMenuScope) primary;
                    ContextMenuColors argument = (ContextMenuColors) secondary;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    owner.Content$foundation(argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    // Library code that came along: a material3 composable's restart lambda (r0.a0_2.a(r0.g1_2)). Not joined to the
                    // library's names yet (see the first commit for the shrunk body); nothing in the
                    // app builds this case, and the library runs its own copy.
                    throw new UnsupportedOperationException("h0.m_2 case 11: library lambda not joined");
                }
            case 12:
                {
                    TextStyle textValue = (TextStyle) primary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) secondary;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TextKt.ProvideTextStyle(textValue, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    // Library code that came along: the composition's slot-table release of remembered values. Not joined to the
                    // library's names yet (see the first commit for the shrunk body); nothing in the
                    // app builds this case, and the library runs its own copy.
                    throw new UnsupportedOperationException("h0.m_2 case 13: library lambda not joined");
                }
            case 14:
                {
                    // Library code that came along: the lazy layout's item content. Not joined to the
                    // library's names yet (see the first commit for the shrunk body); nothing in the
                    // app builds this case, and the library runs its own copy.
                    throw new UnsupportedOperationException("h0.m_2 case 14: library lambda not joined");
                }
            case 15:
                {
                    // Library code that came along: the lazy layout's measure policy. Not joined to the
                    // library's names yet (see the first commit for the shrunk body); nothing in the
                    // app builds this case, and the library runs its own copy.
                    throw new UnsupportedOperationException("h0.m_2 case 15: library lambda not joined");
                }
            default:
                {
                    // Any d above 15 ends up here and calls content.e with the state.
                    ComposableLambdaImpl content = (ComposableLambdaImpl) primary;
                    Object state = secondary;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        content.invoke(state, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public m_2(int variant, Object primary, Object secondary) {
        d = variant;
        f = primary;
        e = secondary;
    }

    /**
     * Fixes d at 1 and stores menuScope in e and data in f, matching what case 1 reads.
     */
    public m_2(TextContextMenuSession menuScope, TextContextMenuData data, int changed) {
        d = 1;
        e = menuScope;
        f = data;
    }
}
