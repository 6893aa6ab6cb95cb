/*
 * Zero-argument callback that writes its fixed float, boxed, into the given MutableState each time
 * it is invoked.
 */
package app.remote;

public final class FloatStateSetter implements kotlin.jvm.functions.Function0<Object> {
    public final androidx.compose.runtime.MutableState state;
    public final float value;

    public FloatStateSetter(float value, androidx.compose.runtime.MutableState mutableState) {
        this.value = value;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Float.valueOf(this.value));
        return kotlin.Unit.INSTANCE;
    }
}
