package adapters;

/** Dp boxed, as the shrunk callers make it (Dp's constructor and box-impl are hidden from Java): the value in dp. */
public final class BoxedDp {
    /**
     * Equality here is by identity, unlike Dp, which compares by value.
     */
    public final float value;

    public BoxedDp(float value) {
        this.value = value;
    }
}
