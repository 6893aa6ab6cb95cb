package app.remote;

/**
 * Resume frame for refreshLibrary. The sign bit set in label lets refreshLibrary tell a resumed
 * call from a fresh one.
 */
public final class LibraryScreenContinuation extends n6.c_2 {
    public u0.v0_2 firstState;
    public u0.v0_2 secondState;
    public u0.v0_2 thirdState;
    public boolean savedFlag;
    public Object result;
    public int label;

    public LibraryScreenContinuation(l6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return LibraryComposablesKt.refreshLibrary(null, null, null, null, null, null, false, this);
    }
}
