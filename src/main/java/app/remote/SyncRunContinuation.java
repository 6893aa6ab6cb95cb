/*
 * Resume frame for LibrarySyncWorker.syncDevice: it holds an OkHttpClient, a WebSocket, the last
 * result and a label, and when resumed calls syncDevice on the captured worker with itself as the
 * continuation and null for the other four arguments.
 */
package app.remote;

import app.dalsanix.remote.LibrarySyncWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public final class SyncRunContinuation extends ContinuationImpl {
    public OkHttpClient client;
    public WebSocket source;
    public Object result;
    public int label;
    public final LibrarySyncWorker sync;

    public SyncRunContinuation(LibrarySyncWorker sync, Continuation completion) {
        super(completion);
        this.sync = sync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.sync.syncDevice(null, null, null, null, this);
    }
}
