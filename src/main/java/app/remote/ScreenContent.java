package app.remote;

import u.b_2;
import u.f1_2;
import u.n_2;
import u.q1_2;
import k1.a_2;
import k1.l_2;
import k1.o_2;
import k2.e_2;
import k2.f_2;
import k2.g_2;
import i2.r0_2;
import u0.p_2;
import u0.e0_2;
import u0.l2_2;
import u0.v0_2;
import e1.q_2;
import h6.y_2;
import w6.j_2;

/**
 * Scaffold body. It fills the padded area with a single screen, chosen first by `screen` and then
 * by the connection status.
 */
public final class ScreenContent implements v6.f_2 {
    public final RemoteClient model;
    public final LibraryRepository actions;
    public final v0_2 screen;
    public final l2_2 status;
    public final l2_2 selectedService;

    public ScreenContent(RemoteClient remoteClient, LibraryRepository libraryActions, v0_2 screen, v0_2 status, v0_2 selected) {
        this.model = remoteClient;
        this.actions = libraryActions;
        this.screen = screen;
        this.status = status;
        this.selectedService = selected;
    }

    @Override
    public final Object e(Object innerPadding, Object composer, Object changed) {
        f1_2 innerPadding2 = (f1_2) innerPadding;
        e0_2 composerImpl = (e0_2) composer;
        int i = ((Integer) changed).intValue();
        j_2.e(innerPadding2, "padding");
        // When the caller did not supply state bits for the padding (bits 6 clear), they are
        // derived here: 4 if the composer reports a change, otherwise 2.
        int changed2 = (i & 6) == 0 ? i | (composerImpl.f(innerPadding2) ? 4 : 2) : i;
        if (composerImpl.O(changed2 & 1, (changed2 & 19) != 18)) {
            o_2 contentModifier = b_2.B(b_2.r(l_2.b, innerPadding2).c(q1_2.b), b_2.e);
            r0_2 box = n_2.d(k1.b_2.d, false);
            int hashCode = Long.hashCode(composerImpl.T);
            u0.i1_2 localMap = composerImpl.l();
            o_2 composed = a_2.c(contentModifier, composerImpl);
            g_2.b.getClass();
            e_2 block = f_2.b;
            // Starts the Box node, creating it when `S` is set and otherwise calling j0. The
            // policy, locals, hash and modifier are then applied in this order.
            composerImpl.Z();
            if (composerImpl.S) composerImpl.k(block); else composerImpl.j0();
            p_2.A(box, composerImpl, f_2.f);
            p_2.A(localMap, composerImpl, f_2.e);
            p_2.A(hashCode, composerImpl, f_2.g);
            p_2.w(composerImpl, f_2.h);
            p_2.A(composed, composerImpl, f_2.d);
            // Search is shown whatever the connection state is.
            if (screen.getValue() == FilterType.Search) {
                // Every W(key) opens a group that must be closed by p(false) on every path,
                // including before a throw, so the groups stay balanced.
                composerImpl.W(-55226278);
                LibraryComposablesKt.SearchScreen(model, actions, composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.W(-55144035);
                ConnectionState connection = (ConnectionState) status.getValue();
                // Disconnected and ConnectionFailed both lead to ConnectScreen; only a failure
                // passes its error text.
                if (j_2.a(connection, Disconnected.INSTANCE)) {
                    composerImpl.W(968053197);
                    LibraryComposablesKt.ConnectScreen(model, null, composerImpl, 48);
                    composerImpl.p(false);
                } else if (connection instanceof ConnectionFailed) {
                    composerImpl.W(968055026);
                    LibraryComposablesKt.ConnectScreen(model, ((ConnectionFailed) connection).error, composerImpl, 0);
                    composerImpl.p(false);
                } else if (connection instanceof Connecting) {
                    composerImpl.W(968057471);
                    LibraryComposablesKt.CenteredStatus(q_2.d(75148370, new h0.m_2(5, (Connecting) connection, model), composerImpl), composerImpl, 6);
                    composerImpl.p(false);
                } else if (connection instanceof Pairing) {
                    composerImpl.W(968069798);
                    LibraryComposablesKt.PairingScreen(model, (Pairing) connection, composerImpl, 0);
                    composerImpl.p(false);
                } else if (connection instanceof Connected) {
                    composerImpl.W(-54545766);
                    // Chooses the screen by ordinal: 0 Home, 1 Remote, 2 Library, 3 nothing, 4
                    // Details. Reordering FilterType therefore changes which screen appears.
                    switch (((FilterType) screen.getValue()).ordinal()) {
                        case 0:
                            composerImpl.W(968072995);
                            LibraryComposablesKt.HomeScreen(model, composerImpl, 0);
                            composerImpl.p(false);
                            break;
                        case 1:
                            composerImpl.W(968074585);
                            // The remote screen's flag is true only when deviceType equals "tv"
                            // exactly.
                            LibraryComposablesKt.RemoteScreen(model, ((Connected) connection).deviceType.equals("tv"), composerImpl, 0);
                            composerImpl.p(false);
                            break;
                        case 2:
                            composerImpl.W(968076845);
                            LibraryComposablesKt.LibraryScreen(model, (Selection) selectedService.getValue(), composerImpl, 0);
                            composerImpl.p(false);
                            break;
                        case 3:
                            composerImpl.W(968080539);
                            composerImpl.p(false);
                            break;
                        case 4:
                            composerImpl.W(968078733);
                            LibraryComposablesKt.DetailsScreen(model, (Selection) selectedService.getValue(), composerImpl, 0);
                            composerImpl.p(false);
                            break;
                        default:
                            composerImpl.W(968071784);
                            composerImpl.p(false);
                            // Any other ordinal closes its group and throws f7.p_2.
                            throw new f7.p_2();
                    }
                    composerImpl.p(false);
                } else {
                    // A ConnectionState of an unhandled kind closes its group and throws.
                    composerImpl.W(968052485);
                    composerImpl.p(false);
                    throw new f7.p_2();
                }
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }
}
