/*
 * Suspend lambda with three start-up or maintenance jobs chosen by kind, with source cast to the
 * type each job needs. Kind 0 rebuilds the last used service from the connection's preferences and
 * connects only when the connection is disconnected. Kind 1 opens a text classification session
 * for a selection-behaviour object and stores it there. Any other kind trims a DiskLruCache and
 * rewrites its journal when needed, all under the cache lock. create casts source again for the
 * new instance, so a source of the wrong type fails with ClassCastException there.
 */
package app.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.IOException;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.foundation.text.selection.TextClassifierHelperMethods;
import android.view.textclassifier.TextClassificationContext;
import coil3.disk.DiskLruCache;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import okio.Okio;
import okio.Sink;

import adapters.DiskLruCacheCalls;
import adapters.SelectionBehaviorsCalls;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object source;

    public StartupCoroutine(Object source, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new StartupCoroutine((RemoteConnection) this.source, continuation, 0);
            case 1:
                return new StartupCoroutine((PlatformSelectionBehaviorsImpl) this.source, continuation, 1);
            default:
                return new StartupCoroutine((DiskLruCache) this.source, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                StartupCoroutine startupCoroutine = (StartupCoroutine) create(coroutineScope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                // Kind 0 discards invokeSuspend's return value and answers Unit.
                startupCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                return ((StartupCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StartupCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                RemoteConnection remoteConnection = (RemoteConnection) this.source;
                SharedPreferences sharedPreferences = remoteConnection.prefs;
                // With no saved "lastHost" there is nothing to restore, so lastHost stays null and
                // no connect happens.
                String host = sharedPreferences.getString("lastHost", null);
                FoundService lastHost = null;
                if (host != null) {
                    // The name falls back to the host string when it is missing, and again if
                    // getString still yields null.
                    String name = sharedPreferences.getString("lastName", host);
                    if (name == null) {
                        name = host;
                    }
                    // A missing port falls back to 47610 and a missing app to "".
                    int port = sharedPreferences.getInt("lastPort", 47610);
                    String app = sharedPreferences.getString("lastApp", "");
                    lastHost = new FoundService(name, host, port, app != null ? app : "");
                }
                // Any status other than Disconnected leaves the connection alone, as does a
                // missing saved host.
                if (Intrinsics.areEqual(remoteConnection.getStatusState().getValue(), Disconnected.INSTANCE) && lastHost != null) {
                    remoteConnection.connect(lastHost);
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                PlatformSelectionBehaviorsImpl textState = (PlatformSelectionBehaviorsImpl) this.source;
                Context context = SelectionBehaviorsCalls.context(textState);
                SelectedTextType widgetType = SelectionBehaviorsCalls.selectedTextType(textState);
                TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                // Maps the selected text type's ordinal to a widget type string: 0 gives
                // "edittext", 1 gives "textview", and any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = widgetType.ordinal();
                String widgetName;
                if (ordinal == 0) {
                    widgetName = "edittext";
                } else {
                    if (ordinal != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    widgetName = "textview";
                }
                // The session context names this app's package and the widget type. The new
                // session is stored on the source object and also returned as the result.
                TextClassifier session = systemService.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widgetName).build());
                SelectionBehaviorsCalls.setTextClassificationSession(textState, session);
                return session;
            default:
                ResultKt.throwOnFailure(result);
                DiskLruCache cache = (DiskLruCache) this.source;
                // Every check and write below happens while holding the cache's lock.
                synchronized (DiskLruCacheCalls.lock(cache)) {
                    // Acts only when the cache is initialized and not closed.
                    if (DiskLruCacheCalls.initialized(cache) && !DiskLruCacheCalls.closed(cache)) {
                        try {
                            // Lets javac accept the catch; the call may throw IOException without declaring it.
                            if (false) {
                                throw (IOException) null;
                            }
                            DiskLruCacheCalls.trimToSize(cache);
                        } catch (IOException e) {
                            // A failure in trimToSize() is recorded in mostRecentTrimFailed instead of being rethrown.
                            DiskLruCacheCalls.setMostRecentTrimFailed(cache, true);
                        }
                        // The journal step has its own try, so it still runs when trimming failed.
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // writeJournal() runs only once the operations since the last rewrite reach 2000.
                            if (DiskLruCacheCalls.journalRewriteRequired(cache)) {
                                DiskLruCacheCalls.writeJournal(cache);
                            }
                        } catch (IOException e) {
                            // If writeJournal() fails, mostRecentRebuildFailed is set and the journal writer is
                            // replaced with a buffer over a blackhole sink.
                            DiskLruCacheCalls.setMostRecentRebuildFailed(cache, true);
                            Sink sink = Okio.blackhole();
                            DiskLruCacheCalls.setJournalWriter(cache, Okio.buffer(sink));
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
