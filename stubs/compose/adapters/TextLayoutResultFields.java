package adapters;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.jvm.internal.DefaultConstructorMarker;

import mangled.Mangled;

/**
 * TextLayoutResult as the shrunk code reads it: its private fields layoutInput, multiParagraph,
 * size (packed IntSize), firstBaseline and lastBaseline as public fields, read from
 * the real object (real), which also answers equals. The constructor is the real one, whose IntSize
 * parameter Kotlin mangles.
 */
public final class TextLayoutResultFields {
    public final TextLayoutResult real;
    public final TextLayoutInputFields layoutInput;
    public final MultiParagraphFields multiParagraph;
    public final long size;
    public final float firstBaseline;
    public final float lastBaseline;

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
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = (Long) Mangled.callVirtual(TextLayoutResult.class, "getSize-YbymL2g", long.class, new Class<?>[0], real);
        this.firstBaseline = real.getFirstBaseline();
        this.lastBaseline = real.getLastBaseline();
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
