package h3;

/** Dp boxed, as the shrunk callers make it (Dp's constructor and box-impl are hidden from Java): the value in dp. */
public final class f_2 {
    public final float value;

    public f_2(float value) {
        this.value = value;
    }
}
