package app.remote;

import android.content.SharedPreferences;

import app.dalsanix.remote.LibrarySyncWorker;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for doWork. The repository, prefs, iterator and index survive suspension, so the
 * loop continues where it stopped.
 */
public final class SyncWorkerContinuation extends ContinuationImpl {
    public LibraryRepository repository;
    public SharedPreferences prefs;
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;
    public final LibrarySyncWorker worker;

    public SyncWorkerContinuation(LibrarySyncWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.worker.doWork(this);
    }
}
