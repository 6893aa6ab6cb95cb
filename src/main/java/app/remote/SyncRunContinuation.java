package app.remote;

import app.dalsanix.remote.LibrarySyncWorker;

/**
 * Resume frame for syncDevice. The client and source fields keep their values across suspension;
 * the sign bit marks a resumed call.
 */
public final class SyncRunContinuation extends n6.c_2 {
    public w7.s_2 client;
    public j8.f_2 source;
    public Object result;
    public int label;
    public final LibrarySyncWorker sync;

    public SyncRunContinuation(LibrarySyncWorker sync, n6.c_2 completion) {
        super(completion);
        this.sync = sync;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.sync.syncDevice(null, null, null, null, this);
    }
}
