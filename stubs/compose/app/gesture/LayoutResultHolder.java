package app.gesture;

import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.layout.LayoutCoordinates;
import adapters.TextLayoutResultFields;

/**
 * Adapter, not library code: foundation's TextLayoutResultProxy as MeasurePolicyImpl reads and
 * makes it, its private fields value (layoutResult) and decorationBoxCoordinates (coordinates) as
 * public fields; real is the proxy itself.
 */
public final class LayoutResultHolder {
    public final TextLayoutResultProxy real;
    public final TextLayoutResultFields layoutResult;
    public final LayoutCoordinates coordinates;

    public LayoutResultHolder(TextLayoutResultProxy real) {
        this.real = real;
        this.layoutResult = new TextLayoutResultFields(real.getValue());
        this.coordinates = real.getDecorationBoxCoordinates();
    }

    /** TextLayoutResultProxy(layoutResult, decorationBoxCoordinates = coordinates) */
    public LayoutResultHolder(TextLayoutResultFields layoutResult, LayoutCoordinates coordinates) {
        this.real = new TextLayoutResultProxy(layoutResult.real, null, coordinates);
        this.layoutResult = layoutResult;
        this.coordinates = coordinates;
    }
}
