package app.remote;

/**
 * Each call writes the fixed value into the state and returns the unit value.
 */
public final class FloatStateSetter implements v6.a_2 {
    public final u0.v0_2 state;
    public final float value;

    public FloatStateSetter(float value, u0.v0_2 mutableState) {
        this.value = value;
        this.state = mutableState;
    }

    @Override // v6.a_2
    public final Object a() {
        this.state.setValue(Float.valueOf(this.value));
        return h6.y_2.a;
    }
}
