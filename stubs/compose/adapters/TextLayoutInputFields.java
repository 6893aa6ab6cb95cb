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
 * TextLayoutInput as the shrunk code reads it: its private fields as public fields a to j (text,
 * style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver,
 * constraints), read from the real object (real). The constructor is the real one, whose
 * TextOverflow and Constraints parameters Kotlin mangles.
 */
public final class TextLayoutInputFields {
    public final TextLayoutInput real;
    public final AnnotatedString a;
    public final TextStyle b;
    public final List c;
    public final int d;
    public final boolean e;
    public final int f;
    public final Density g;
    public final LayoutDirection h;
    public final FontFamily.Resolver i;
    public final long j;

    public TextLayoutInputFields(TextLayoutInput real) {
        this.real = real;
        this.a = real.getText();
        this.b = real.getStyle();
        this.c = real.getPlaceholders();
        this.d = real.getMaxLines();
        this.e = real.getSoftWrap();
        this.f = (Integer) Mangled.callVirtual(TextLayoutInput.class, "getOverflow-gIe3tQ8", int.class, new Class<?>[0], real);
        this.g = real.getDensity();
        this.h = real.getLayoutDirection();
        this.i = real.getFontFamilyResolver();
        this.j = (Long) Mangled.callVirtual(TextLayoutInput.class, "getConstraints-msEJaDk", long.class, new Class<?>[0], real);
    }

    public TextLayoutInputFields(AnnotatedString text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow,
            Density density, LayoutDirection layoutDirection, FontFamily.Resolver fontFamilyResolver, long constraints) {
        this((TextLayoutInput) Mangled.construct(TextLayoutInput.class,
                new Class<?>[] {AnnotatedString.class, TextStyle.class, List.class, int.class, boolean.class, int.class, Density.class,
                        LayoutDirection.class, FontFamily.Resolver.class, long.class, DefaultConstructorMarker.class},
                text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, constraints, null));
    }
}
