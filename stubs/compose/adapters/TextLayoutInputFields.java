package adapters;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

import mangled.Mangled;

/**
 * TextLayoutInput as the shrunk code reads it: its private fields (text, style,
 * placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver,
 * constraints) as public fields, read from the real object (real). The constructor is the real one, whose
 * TextOverflow and Constraints parameters Kotlin mangles.
 */
public final class TextLayoutInputFields {
    /**
     * No equals is defined, so two wrappers of equal inputs compare by identity, unlike
     * TextLayoutInput, whose equals compares its fields; comparing real keeps that field-by-field
     * equality.
     */
    public final TextLayoutInput real;
    public final AnnotatedString text;
    public final TextStyle style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final FontFamily.Resolver fontFamilyResolver;
    public final long constraints;

    public TextLayoutInputFields(TextLayoutInput real) {
        this.real = real;
        this.text = real.getText();
        this.style = real.getStyle();
        this.placeholders = real.getPlaceholders();
        this.maxLines = real.getMaxLines();
        this.softWrap = real.getSoftWrap();
        this.overflow = (Integer) Mangled.callVirtual(TextLayoutInput.class, "getOverflow-gIe3tQ8", int.class, new Class<?>[0], real);
        this.density = real.getDensity();
        this.layoutDirection = real.getLayoutDirection();
        this.fontFamilyResolver = real.getFontFamilyResolver();
        this.constraints = (Long) Mangled.callVirtual(TextLayoutInput.class, "getConstraints-msEJaDk", long.class, new Class<?>[0], real);
    }

    public TextLayoutInputFields(AnnotatedString text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow,
            Density density, LayoutDirection layoutDirection, FontFamily.Resolver fontFamilyResolver, long constraints) {
        this((TextLayoutInput) Mangled.construct(TextLayoutInput.class,
                new Class<?>[] {AnnotatedString.class, TextStyle.class, List.class, int.class, boolean.class, int.class, Density.class,
                        LayoutDirection.class, FontFamily.Resolver.class, long.class, DefaultConstructorMarker.class},
                text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, constraints, null));
    }
}
