package h0;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import app.remote.ConnectedState;
import app.remote.ConnectingState;
import app.remote.ConnectionAction;
import app.remote.ConnectionState;
import app.remote.LibraryComposablesKt;
import app.remote.RemoteColors;
import app.remote.RemoteConnection;
import app.remote.RemoteUiState;

import b.a0_2;

import f7.v_2;

import h6.y_2;

import i2.r1_2;

import java.util.ArrayList;
import java.util.List;

import n0.n0_2;

import r0.d3_2;
import r0.g1_2;
import r0.h3_2;
import r0.i3_2;
import r0.k0_2;
import r0.x1_2;

import u.l1_2;
import u.m1_2;
import u.q1_2;
import u.y0_2;

import u0.a2_2;
import u0.e0_2;
import u0.i1_2;
import u0.l2_2;
import u0.m2;
import u0.n1_2;
import u0.o1_2;

import v2.d0_2;
import v2.l0_2;
import v2.m0_2;

import y.v0_2;

/**
 * Holds two captured objects and a case number d. Most cases take a composer and flags, but cases
 * 8, 13 and 15 take other argument types.
 */
public final class m_2 implements v6.e_2 {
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
    public final Object g(Object first, Object second) {
        int variant = d;
        u0.c_2 empty = u0.j_2.a;
        y_2 unit = y_2.a;
        Object secondary = e;
        Object primary = f;
        switch (variant) {
            case 0:
                {
                    j0.e_2 menuState = (j0.e_2) primary;
                    f0.g_2 menuScope = (f0.g_2) secondary;
                    e0_2 composer = (e0_2) first;
                    int flags = (Integer) second;
                    // (flags & 3) != 2 is false only when bit 0 is clear and bit 1 is set.
                    if (composer.O(flags & 1, (flags & 3) != 2)) {
                        boolean changed = composer.f(menuState);
                        Object dataState = composer.L();
                        // The derived data state is rebuilt only when menuState differs or nothing
                        // is stored yet.
                        if (changed || dataState == empty) {
                            dataState = u0.p_2.o(new a0_2(0, menuState, j0.e_2.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    0, 2));
                            composer.g0(dataState);
                        }
                        o_2.a(menuScope, (f0.c_2) ((l2_2) dataState).getValue(), composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    f0.g_2 menuScope = (f0.g_2) secondary;
                    f0.c_2 data = (f0.c_2) primary;
                    e0_2 composer = (e0_2) first;
                    ((Integer) second).getClass();
                    o_2.a(menuScope, data, composer, u0.p_2.B(1));
                    return unit;
                }
            case 2:
                {
                    t_2 provider = (t_2) primary;
                    Drawable drawable = (Drawable) secondary;
                    e0_2 composer = (e0_2) first;
                    ((Integer) second).getClass();
                    provider.a(drawable, composer, u0.p_2.B(49));
                    return unit;
                }
            case 3:
                {
                    RemoteConnection connection = (RemoteConnection) primary;
                    RemoteUiState uiState = (RemoteUiState) secondary;
                    e0_2 composer = (e0_2) first;
                    ((Integer) second).getClass();
                    LibraryComposablesKt.RemoteContent(connection, uiState, composer, u0.p_2.B(1));
                    return unit;
                }
            case 4:
                {
                    RemoteConnection connection = (RemoteConnection) primary;
                    l2_2 connectionState = (l2_2) secondary;
                    e0_2 composer = (e0_2) first;
                    int flags = (Integer) second;
                    if (composer.O(flags & 1, (flags & 3) != 2)) {
                        k1.o_2 modifier = u.b_2.v(q1_2.b(u.b_2.B(q1_2.a, u.b_2.d), 56), 20, 0.0F, 8, 0.0F, 10);
                        k1.f_2 alignment = k1.b_2.n;
                        m1_2 rowPolicy = l1_2.a(u.h_2.a, alignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        k1.o_2 materialized = k1.a_2.c(modifier, composer);
                        k2.g_2.b.getClass();
                        k2.e_2 nodeFactory = k2.f_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        u0.p_2.A(rowPolicy, composer, k2.f_2.f);
                        u0.p_2.A(localMap, composer, k2.f_2.e);
                        u0.p_2.A(compositeKeyHash, composer, k2.f_2.g);
                        u0.p_2.w(composer, k2.f_2.h);
                        u0.p_2.A(materialized, composer, k2.f_2.d);
                        // The state is read after the row node is opened, so both branches place
                        // their children inside this row.
                        ConnectionState state = (ConnectionState) connectionState.getValue();
                        if (state instanceof ConnectedState) {
                            composer.W(-527867223);
                            ConnectedState connected = (ConnectedState) state;
                            // A "tv" type picks the w5.g_2.Z() icon; any other type picks
                            // c7.h_2.p().
                            k0_2.b(connected.type.equals("tv") ? w5.g_2.Z() : c7.h_2.p(), null, null, RemoteColors.accent, composer, 3120, 4);
                            u.b_2.e(q1_2.i(10), composer);
                            String deviceName = connected.name;
                            long titleColor = RemoteColors.primaryText;
                            z2.j_2 fontWeight = z2.j_2.h;
                            if (!(1.0F > 0.0)) {
                                v.a_2.a("invalid weight; must be greater than zero");
                            }
                            d3_2.b(deviceName, new y0_2(1.0F, true), titleColor, 0L, fontWeight, 0L, null, 0L, 0, false, 1, 0, null, composer,
                                    1573248, 24576, 245688);
                            // A new ConnectionAction (tag 23) is made only when connection
                            // differs. Otherwise the stored one is reused.
                            boolean connectionChanged = composer.h(connection);
                            Object onClick = composer.L();
                            if (connectionChanged || onClick == empty) {
                                onClick = new ConnectionAction(connection, 23);
                                composer.g0(onClick);
                            }
                            r0.a_2.c((v6.a_2) onClick, null, false, null, null, LibraryComposablesKt.connectedActionContent, composer, 1572864, 62);
                            // Each W group is closed with p(false) before the row itself is closed
                            // with p(true).
                            composer.p(false);
                        } else {
                            composer.W(-527419645);
                            long titleColor = RemoteColors.primaryText;
                            z2.j_2 fontWeight = z2.j_2.h;
                            if (!(1.0F > 0.0)) {
                                v.a_2.a("invalid weight; must be greater than zero");
                            }
                            d3_2.b("Acme Player Control", new y0_2(1.0F, true), titleColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 1573254, 0, 262072);
                            d3_2.b("Not connected", null, RemoteColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((h3_2) composer.j(i3_2.a)).l, composer, 390, 0, 131066);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    ConnectingState connecting = (ConnectingState) primary;
                    RemoteConnection connection = (RemoteConnection) secondary;
                    e0_2 composer = (e0_2) first;
                    int flags = (Integer) second;
                    if (composer.O(flags & 1, (flags & 3) != 2)) {
                        x1_2.a(null, RemoteColors.accent, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                        float spacing = 16;
                        k1.l_2 modifier = k1.l_2.b;
                        u.b_2.e(q1_2.b(modifier, spacing), composer);
                        // The label is built from the fixed prefix, the device name and an
                        // ellipsis.
                        d3_2.b(a3.p_2.l("Connecting to ", connecting.device.name, "\u2026"), null, RemoteColors.secondaryText, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 384, 0, 262138);
                        u.b_2.e(q1_2.b(modifier, spacing), composer);
                        boolean connectionChanged = composer.h(connection);
                        Object onClick = composer.L();
                        // The tag 21 action is recreated only when connection differs.
                        if (connectionChanged || onClick == empty) {
                            onClick = new ConnectionAction(connection, 21);
                            composer.g0(onClick);
                        }
                        r0.a_2.e((v6.a_2) onClick, null, false, null, null, null, null, LibraryComposablesKt.connectingButtonContent, composer, 805306368, 510);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 6:
                {
                    String title = (String) primary;
                    ArrayList list = (ArrayList) secondary;
                    e0_2 composer = (e0_2) first;
                    ((Integer) second).getClass();
                    LibraryComposablesKt.TitledList(title, list, composer, u0.p_2.B(7));
                    return unit;
                }
            case 7:
                {
                    k1.o_2 modifier = (k1.o_2) primary;
                    e1.k_2 content = (e1.k_2) secondary;
                    e0_2 composer = (e0_2) first;
                    ((Integer) second).getClass();
                    e8.l_2.c(modifier, content, composer, u0.p_2.B(49));
                    return unit;
                }
            case 8:
                {
                    n0.y0_2 selectionManager = (n0.y0_2) primary;
                    v_2 scope = (v_2) secondary;
                    e0.a_2 builder = (e0.a_2) first;
                    Context context = (Context) second;
                    boolean editable = selectionManager.j();
                    v2.g_2 annotated = selectionManager.m();
                    TextClassification classification = null;
                    String text;
                    if (annotated != null) {
                        text = annotated.e;
                    } else {
                        text = null;
                    }
                    // Selection offsets are packed in one long, with the start in the high 32 bits
                    // and the end in the low 32. Each is mapped through offsetMapping.k and
                    // repacked, e.g. 0x0000000300000007 gives 3 and 7.
                    l0_2 selection = selectionManager.w;
                    l0_2 range;
                    if (selection != null) {
                        long packed = selection.a;
                        a3.s_2 offsetMapping = selectionManager.b;
                        long transformed = d0_2.b(offsetMapping.k((int) (packed >> 32)), offsetMapping.k((int) (packed & 0xffffffffL)));
                        range = new l0_2(transformed);
                    } else {
                        range = null;
                    }
                    n0.q_2 classifier = selectionManager.j;
                    c.a_2 defaultItems = new c.a_2(selectionManager, scope, context, 8);
                    m2 staticKey = n0.s_2.a;
                    // Classification is used only on API 28 and up, and only when text, range and
                    // classifier are all present. Otherwise only the default items and d0.b_2.a
                    // run.
                    if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && classifier != null && classifier instanceof n0.q_2) {
                        long rangeValue = range.a;
                        Object classifierKey = classifier.h;
                        n7.c_2 lock = classifier.e;
                        // Reuse a cached classification only when the lock is free
                        if (lock.f()) {
                            n0_2 cached = (n0_2) classifier.g.getValue();
                            // A cached result counts only if it matches both the current range and
                            // the text. Otherwise classification stays null and only the defaults
                            // are added.
                            classification = cached != null && l0_2.b(rangeValue, cached.b) && w6.j_2.a(text, cached.a) ? cached.c
                                    : null;
                            // g(null) runs only after f() returned true, pairing with it.
                            lock.g(null);
                        }
                        if (classification == null) {
                            defaultItems.i(builder);
                        } else {
                            // When there are actions, index 0 is added before the default items.
                            // When there are none, an item with index -1 is added only if there is
                            // an icon or label and also an intent or click listener.
                            if (!classification.getActions().isEmpty()) {
                                f0.h_2 item = new f0.h_2(classifierKey, classification, 0);
                                builder.a.a(item);
                            } else if ((classification.getIcon() != null
                                    || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                    != null || classification.getOnClickListener() != null)) {
                                f0.h_2 item = new f0.h_2(classifierKey, classification, -1);
                                builder.a.a(item);
                            }
                            defaultItems.i(builder);
                            List<RemoteAction> actions = classification.getActions();
                            int size = actions.size();
                            // Index 0 was added above, so this loop adds only indices 1 and up,
                            // after the default items.
                            for (int i = 0; i < size; i++) {
                                RemoteAction action = actions.get(i);
                                if (i > 0) {
                                    f0.h_2 item = new f0.h_2(classifierKey, classification, i);
                                    builder.a.a(item);
                                }
                            }
                        }
                        // range is non-null here because the outer condition checked it.
                        d0.b_2.a(builder, context, editable, text, range.a);
                    } else {
                        defaultItems.i(builder);
                        if (text != null && range != null) {
                            d0.b_2.a(builder, context, editable, text, range.a);
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    k1.o_2 modifier = (k1.o_2) primary;
                    v6.c_2 callback = (v6.c_2) secondary;
                    e0_2 composer = (e0_2) first;
                    ((Integer) second).getClass();
                    o.m_2.a(modifier, callback, composer, u0.p_2.B(1));
                    return unit;
                }
            case 10:
                {
                    p.d_2 owner = (p.d_2) primary;
                    p.c_2 argument = (p.c_2) secondary;
                    e0_2 composer = (e0_2) first;
                    ((Integer) second).getClass();
                    owner.a(argument, composer, u0.p_2.B(1));
                    return unit;
                }
            case 11:
                {
                    r0.a0_2 owner = (r0.a0_2) primary;
                    g1_2 argument = (g1_2) secondary;
                    e0_2 composer = (e0_2) first;
                    ((Integer) second).getClass();
                    owner.a(argument, composer, u0.p_2.B(1));
                    return unit;
                }
            case 12:
                {
                    m0_2 textValue = (m0_2) primary;
                    e1.k_2 content = (e1.k_2) secondary;
                    e0_2 composer = (e0_2) first;
                    ((Integer) second).getClass();
                    d3_2.a(textValue, content, composer, u0.p_2.B(1));
                    return unit;
                }
            case 13:
                {
                    e1.r composition = (e1.r) primary;
                    x0.k_2 slots = (x0.k_2) secondary;
                    int index = (Integer) first;
                    // a2_2 values are skipped. x1_2 and n1_2 values are first passed with slots
                    // and index to u0.p_2.z and then handed on.
                    if (second instanceof u0.f_2) {
                        u0.f_2 observer = (u0.f_2) second;
                        composition.f.b(observer);
                    } else if (!(second instanceof a2_2)) {
                        if (second instanceof u0.x1_2) {
                            u0.p_2.z(slots, index, second);
                            composition.e((u0.x1_2) second);
                        } else if (second instanceof n1_2) {
                            u0.p_2.z(slots, index, second);
                            ((n1_2) second).d();
                        }
                    }
                    return unit;
                }
            case 14:
                {
                    y.x_2 itemProvider = (y.x_2) primary;
                    y.w_2 holder = (y.w_2) secondary;
                    e0_2 composer = (e0_2) first;
                    int flags = (Integer) second;
                    if (composer.O(flags & 1, (flags & 3) != 2)) {
                        y.y_2 items = (y.y_2) itemProvider.b.a();
                        int index = holder.c;
                        Object key = holder.a;
                        // Look the key up again when the cached index no longer matches it
                        if (index >= items.a() || !items.b(index).equals(key)) {
                            index = items.d(key);
                            // When the key is gone, holder.c keeps its old value, and the -1 leads
                            // to the empty group below.
                            if (index != -1) {
                                holder.c = index;
                            }
                        }
                        if (index != -1) {
                            composer.W(-1664741271);
                            y.l_2.d(items, itemProvider.a, index, holder.a, composer, 0);
                            composer.p(false);
                        } else {
                            composer.W(-1664505826);
                            composer.p(false);
                        }
                        // The effect is rebuilt when holder differs and is passed along with the
                        // key read at the start of this pass.
                        boolean holderChanged = composer.h(holder);
                        Object effect = composer.L();
                        if (holderChanged || effect == empty) {
                            effect = new o1_2(8, holder);
                            composer.g0(effect);
                        }
                        u0.p_2.d(key, (v6.c_2) effect, composer);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 15:
                {
                    y.x_2 itemProvider = (y.x_2) primary;
                    y.c0_2 measurePolicy = (y.c0_2) secondary;
                    r1_2 measureScope = (r1_2) first;
                    h3.a_2 constraints = (h3.a_2) second;
                    // Unlike the other cases, this returns the measure result instead of unit.
                    return measurePolicy.a(new y.d0_2(itemProvider, measureScope), constraints.a);
                }
            default:
                {
                    // Any d above 15 ends up here and calls content.e with the state.
                    e1.k_2 content = (e1.k_2) primary;
                    v0_2 state = (v0_2) secondary;
                    e0_2 composer = (e0_2) first;
                    int flags = (Integer) second;
                    if (composer.O(flags & 1, (flags & 3) != 2)) {
                        content.e(state, composer, 0);
                    } else {
                        composer.R();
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
    public m_2(f0.g_2 menuScope, f0.c_2 data, int changed) {
        d = 1;
        e = menuScope;
        f = data;
    }
}
