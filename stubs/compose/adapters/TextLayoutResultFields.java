package adapters;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.jvm.internal.DefaultConstructorMarker;

import mangled.Mangled;

import adapters.MultiParagraphFields;
import adapters.TextLayoutInputFields;
/**
 * TextLayoutResult as the shrunk code reads it: its private fields layoutInput (a), multiParagraph
 * (b), size (c, packed IntSize), firstBaseline (d) and lastBaseline (e) as public fields, read from
 * the real object (real), which also answers equals. The constructor is the real one, whose IntSize
 * parameter Kotlin mangles.
 */
public final class TextLayoutResultFields {
    public final TextLayoutResult real;
    public final TextLayoutInputFields a;
    public final MultiParagraphFields b;
    public final long c;
    public final float d;
    public final float e;

    public TextLayoutResultFields(TextLayoutResult real) {
        this(real, new TextLayoutInputFields(real.getLayoutInput()), new MultiParagraphFields(real.getMultiParagraph()));
    }

    public TextLayoutResultFields(TextLayoutInputFields layoutInput, MultiParagraphFields multiParagraph, long size) {
        this((TextLayoutResult) Mangled.construct(TextLayoutResult.class,
                new Class<?>[] {TextLayoutInput.class, MultiParagraph.class, long.class, DefaultConstructorMarker.class},
                layoutInput.real, multiParagraph.real, size, null), layoutInput, multiParagraph);
    }

    private TextLayoutResultFields(TextLayoutResult real, TextLayoutInputFields layoutInput, MultiParagraphFields multiParagraph) {
        this.real = real;
        this.a = layoutInput;
        this.b = multiParagraph;
        this.c = (Long) Mangled.callVirtual(TextLayoutResult.class, "getSize-YbymL2g", long.class, new Class<?>[0], real);
        this.d = real.getFirstBaseline();
        this.e = real.getLastBaseline();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextLayoutResultFields && real.equals(((TextLayoutResultFields) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
