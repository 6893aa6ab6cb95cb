/*
 * Resume frame for refreshLibrary: it keeps three MutableState references, a flag, the last result
 * and a label, and on resumption re-enters refreshLibrary with itself as the continuation and null
 * for every other argument.
 */
package app.remote;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LibraryScreenContinuation extends ContinuationImpl {
    public MutableState firstState;
    public MutableState secondState;
    public MutableState thirdState;
    public boolean savedFlag;
    public Object result;
    public int label;

    public LibraryScreenContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return LibraryComposablesKt.refreshLibrary(null, null, null, null, null, null, false, this);
    }
}
