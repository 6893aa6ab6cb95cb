package adapters;

import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Adapter, not library code: foundation's TextLayoutResultProxy as MeasurePolicyImpl reads and
 * makes it, its private fields value (layoutResult) and decorationBoxCoordinates (coordinates) as
 * public fields; real is the proxy itself.
 */
public final class TextLayoutResultProxyFields {
    public final TextLayoutResultProxy real;
    public final TextLayoutResultFields layoutResult;
    public final LayoutCoordinates coordinates;

    public TextLayoutResultProxyFields(TextLayoutResultProxy real) {
        this.real = real;
        this.layoutResult = new TextLayoutResultFields(real.getValue());
        this.coordinates = real.getDecorationBoxCoordinates();
    }

    /** TextLayoutResultProxy(layoutResult, decorationBoxCoordinates = coordinates) */
    public TextLayoutResultProxyFields(TextLayoutResultFields layoutResult, LayoutCoordinates coordinates) {
        this.real = new TextLayoutResultProxy(layoutResult.real, null, coordinates);
        this.layoutResult = layoutResult;
        this.coordinates = coordinates;
    }
}
