package app.remote;

import android.content.SharedPreferences;

import app.dalsanix.remote.LibrarySyncWorker;

import java.util.Iterator;

/**
 * Resume frame for syncAll. The repository, prefs, iterator and index survive suspension, so the
 * loop continues where it stopped.
 */
public final class SyncWorkerContinuation extends n6.c_2 {
    public LibraryRepository repository;
    public SharedPreferences prefs;
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;
    public final LibrarySyncWorker worker;

    public SyncWorkerContinuation(LibrarySyncWorker worker, n6.c_2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.worker.syncAll(this);
    }
}
