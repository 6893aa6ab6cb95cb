/*
 * Content lambda that receives padding values and emits a Box that fills the space, respects that
 * padding and the on-screen keyboard, and shows one screen inside. The Search screen value takes
 * priority. Otherwise the ConnectionStatus picks a connect, connecting, pairing or connected view,
 * and only a Connected status consults the screen value again, by ordinal. Each alternative sits
 * in its own replace group with a distinct key, so Compose can tell the branches apart when the
 * status or the screen changes.
 */
package app.remote;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import adapters.UpdaterCalls;

public final class ScreenContent implements Function3<Object, Object, Object, Object> {
    public final RemoteConnection model;
    public final LibraryRepository actions;
    public final MutableState screen;
    public final State status;
    public final State selectedService;

    public ScreenContent(RemoteConnection remoteClient, LibraryRepository libraryActions, MutableState screen, State status, MutableState selected) {
        this.model = remoteClient;
        this.actions = libraryActions;
        this.screen = screen;
        this.status = status;
        this.selectedService = selected;
    }

    @Override
    public final Object invoke(Object innerPadding, Object composer, Object changed) {
        PaddingValues innerPadding2 = (PaddingValues) innerPadding;
        Composer composerImpl = (Composer) composer;
        int i = ((Integer) changed).intValue();
        Intrinsics.checkNotNullParameter(innerPadding2, "padding");
        // If the caller has not already said whether the padding changed, composer.changed on the
        // padding supplies that bit, so a new padding value forces re-execution instead of a skip.
        int changed2 = (i & 6) == 0 ? i | (composerImpl.changed(innerPadding2) ? 4 : 2) : i;
        if (composerImpl.shouldExecute((changed2 & 19) != 18, changed2 & 1)) {
            // Inner padding is applied first, then the remaining size is filled, then IME padding
            // is appended, so the content also stays above the keyboard when it shows.
            Modifier contentModifier = WindowInsetsPadding_androidKt.imePadding(PaddingKt.padding(Modifier.Companion, innerPadding2).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)));
            // The Box uses top-start alignment and does not pass minimum constraints on to its
            // children.
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            Function0 block = ComposeUiNode.Companion.getConstructor();
            // Starts the Box node, creating it while inserting and otherwise calling useNode. The
            // policy, locals, hash and modifier are then applied in this order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) composerImpl.createNode(block); else composerImpl.useNode();
            UpdaterCalls.set(box, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterCalls.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UpdaterCalls.set(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UpdaterCalls.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            UpdaterCalls.set(composed, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // This is checked before the connection status, so the search screen shows even while
            // disconnected, connecting or pairing.
            if (screen.getValue() == FilterType.Search) {
                // Every startReplaceGroup(key) opens a group that must be closed by endReplaceGroup() on every path,
                // including before a throw, so the groups stay balanced.
                composerImpl.startReplaceGroup(-55226278);
                LibraryComposablesKt.SearchScreen(model, actions, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-55144035);
                ConnectionStatus connection = (ConnectionStatus) status.getValue();
                if (Intrinsics.areEqual(connection, Disconnected.INSTANCE)) {
                    composerImpl.startReplaceGroup(968053197);
                    // A plain disconnect shows the connect screen with no error. A failure reuses
                    // the same screen with the failure's error.
                    LibraryComposablesKt.ConnectScreen(model, null, composerImpl, 48);
                    composerImpl.endReplaceGroup();
                } else if (connection instanceof ConnectionFailed) {
                    composerImpl.startReplaceGroup(968055026);
                    LibraryComposablesKt.ConnectScreen(model, ((ConnectionFailed) connection).error, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (connection instanceof Connecting) {
                    composerImpl.startReplaceGroup(968057471);
                    // The inner lambda of the connecting view is remembered under its own key and
                    // captures the Connecting value and the connection.
                    LibraryComposablesKt.CenteredStatus((Function2) ComposableLambdaKt.rememberComposableLambda(75148370, true, new ComposableLambdas(5, (Connecting) connection, model), composerImpl, 54), composerImpl, 6);
                    composerImpl.endReplaceGroup();
                } else if (connection instanceof NeedPin) {
                    composerImpl.startReplaceGroup(968069798);
                    LibraryComposablesKt.PairingScreen(model, (NeedPin) connection, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (connection instanceof Connected) {
                    composerImpl.startReplaceGroup(-54545766);
                    // Ordinal mapping: 0 is home, 1 is remote, 2 is library and 4 is details.
                    // Ordinal 3 emits an empty group, so nothing is drawn for it.
                    switch (((FilterType) screen.getValue()).ordinal()) {
                        case 0:
                            composerImpl.startReplaceGroup(968072995);
                            LibraryComposablesKt.HomeScreen(model, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        case 1:
                            composerImpl.startReplaceGroup(968074585);
                            // The remote screen gets true only when the connected device type is
                            // exactly tv.
                            LibraryComposablesKt.RemoteScreen(model, ((Connected) connection).deviceType.equals("tv"), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        case 2:
                            composerImpl.startReplaceGroup(968076845);
                            // Library and details both read the current selection state and cast
                            // it to Selection.
                            LibraryComposablesKt.LibraryScreen(model, (Selection) selectedService.getValue(), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        case 3:
                            composerImpl.startReplaceGroup(968080539);
                            composerImpl.endReplaceGroup();
                            break;
                        case 4:
                            composerImpl.startReplaceGroup(968078733);
                            LibraryComposablesKt.DetailsScreen(model, (Selection) selectedService.getValue(), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        default:
                            composerImpl.startReplaceGroup(968071784);
                            composerImpl.endReplaceGroup();
                            // Any other ordinal closes its group and throws NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                    }
                    // Closes the Connected group. The next endReplaceGroup closes the outer
                    // non-search group, and endNode then closes the Box.
                    composerImpl.endReplaceGroup();
                } else {
                    // A ConnectionStatus of an unhandled kind closes its group and throws.
                    composerImpl.startReplaceGroup(968052485);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // Skipping leaves the Box and its chosen screen as they were last composed.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
