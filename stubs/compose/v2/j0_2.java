package v2;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.jvm.internal.DefaultConstructorMarker;

import mangled.Mangled;

/**
 * TextLayoutResult as the shrunk code reads it: its private fields layoutInput (a), multiParagraph
 * (b), size (c, packed IntSize), firstBaseline (d) and lastBaseline (e) as public fields, read from
 * the real object (real), which also answers equals. The constructor is the real one, whose IntSize
 * parameter Kotlin mangles.
 */
public final class j0_2 {
    public final TextLayoutResult real;
    public final i0_2 a;
    public final n_2 b;
    public final long c;
    public final float d;
    public final float e;

    public j0_2(TextLayoutResult real) {
        this(real, new i0_2(real.getLayoutInput()), new n_2(real.getMultiParagraph()));
    }

    public j0_2(i0_2 layoutInput, n_2 multiParagraph, long size) {
        this((TextLayoutResult) Mangled.construct(TextLayoutResult.class,
                new Class<?>[] {TextLayoutInput.class, MultiParagraph.class, long.class, DefaultConstructorMarker.class},
                layoutInput.real, multiParagraph.real, size, null), layoutInput, multiParagraph);
    }

    private j0_2(TextLayoutResult real, i0_2 layoutInput, n_2 multiParagraph) {
        this.real = real;
        this.a = layoutInput;
        this.b = multiParagraph;
        this.c = (Long) Mangled.callVirtual(TextLayoutResult.class, "getSize-YbymL2g", long.class, new Class<?>[0], real);
        this.d = real.getFirstBaseline();
        this.e = real.getLastBaseline();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j0_2 && real.equals(((j0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
