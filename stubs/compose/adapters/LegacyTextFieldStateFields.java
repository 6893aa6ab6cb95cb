package adapters;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.MutableState;
import java.util.function.Consumer;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mangled.Mangled;

/**
 * Adapter, not library code: foundation's LegacyTextFieldState as MeasurePolicyImpl reads it, with
 * the private fields its inlined getters and setters touch as public fields that hand on to the
 * real state: section is its textDelegate when this was made; layoutResultState's value is its
 * layoutResult (the real setter also clears isLayoutResultStale, which is private: pendingLayout
 * only keeps the flag as it was read); minHeightState's value is its minHeightForSingleLineField
 * (mangled for Dp).
 */
public final class LegacyTextFieldStateFields {
    public final LegacyTextFieldState real;
    public final TextDelegateFields textDelegate;
    public final MutableState<TextLayoutResultProxyFields> layoutResultState;
    public boolean pendingLayout;
    public final MutableState<BoxedDp> minHeightState;

    public LegacyTextFieldStateFields(LegacyTextFieldState real) {
        this.real = real;
        this.textDelegate = new TextDelegateFields(real.getTextDelegate());
        this.layoutResultState = new HandOn<>(this::getLayoutResult, holder -> real.setLayoutResult(holder == null ? null : holder.real));
        // This is read once here: later assignments to pendingLayout stay in this object and never
        // reach the real state's isLayoutResultStale.
        this.pendingLayout = real.isLayoutResultStale();
        this.minHeightState = new HandOn<>(
                () -> new BoxedDp((Float) Mangled.callVirtual(LegacyTextFieldState.class, "getMinHeightForSingleLineField-D9Ej5fM", float.class, new Class<?>[0], real)),
                height -> Mangled.callVirtual(LegacyTextFieldState.class, "setMinHeightForSingleLineField-0680j_4", void.class, new Class<?>[] {float.class}, real, height.value));
    }

    /**
     * Wraps the real layoutResult afresh on every read, so two reads give different objects even
     * when the real result has not changed.
     */
    public TextLayoutResultProxyFields getLayoutResult() {
        TextLayoutResultProxy proxy = real.getLayoutResult();
        return proxy == null ? null : new TextLayoutResultProxyFields(proxy);
    }

    /** A MutableState whose value is read and written through the real state. */
    private static final class HandOn<T> implements MutableState<T> {
        private final Supplier<T> get;
        private final Consumer<T> set;

        HandOn(Supplier<T> get, Consumer<T> set) {
            this.get = get;
            this.set = set;
        }

        @Override
        public T getValue() {
            return get.get();
        }

        @Override
        public void setValue(T value) {
            set.accept(value);
        }

        @Override
        public T component1() {
            return getValue();
        }

        @Override
        public Function1<T, Unit> component2() {
            return value -> {
                setValue(value);
                return Unit.INSTANCE;
            };
        }
    }
}
