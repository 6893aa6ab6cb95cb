package adapters;

import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

import mangled.Mangled;

/**
 * Adapter, not library code: foundation's TextDelegate as MeasurePolicyImpl reads it, its private
 * fields as public fields read from the real delegate (multiline is softWrap, fontResolver
 * fontFamilyResolver, intrinsics paragraphIntrinsics); layoutIntrinsics hands on to the real one and
 * reads its intrinsics again.
 */
public final class TextDelegateFields {
    public final TextDelegate real;
    public final AnnotatedString text;
    public final TextStyle style;
    public final List placeholders;
    public final int maxLines;
    public final boolean multiline;
    public final int overflow;
    public final Density density;
    public final FontFamily.Resolver fontResolver;
    /**
     * Copy of the real delegate's paragraphIntrinsics, refreshed only by layoutIntrinsics here;
     * the library field follows every intrinsics layout of the real delegate, so this copy lags
     * one done any other way.
     */
    public MultiParagraphIntrinsics intrinsics;

    public TextDelegateFields(TextDelegate real) {
        this.real = real;
        this.text = real.getText();
        this.style = real.getStyle();
        this.placeholders = real.getPlaceholders();
        this.maxLines = real.getMaxLines();
        this.multiline = real.getSoftWrap();
        this.overflow = (Integer) Mangled.callVirtual(TextDelegate.class, "getOverflow-gIe3tQ8", int.class, new Class<?>[0], real);
        this.density = real.getDensity();
        this.fontResolver = real.getFontFamilyResolver();
        this.intrinsics = real.getParagraphIntrinsics$foundation();
    }

    public void layoutIntrinsics(LayoutDirection layoutDirection) {
        real.layoutIntrinsics(layoutDirection);
        intrinsics = real.getParagraphIntrinsics$foundation();
    }
}
