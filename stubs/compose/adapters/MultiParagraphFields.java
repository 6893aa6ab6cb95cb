package adapters;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import mangled.Mangled;

/**
 * MultiParagraph as the shrunk code reads it: its private fields intrinsics (a), width (d) and
 * height (e) as public fields, read from the real object (real); b is getLineBottom. The
 * constructor is the real one, whose Constraints and TextOverflow parameters Kotlin mangles.
 */
public final class MultiParagraphFields {
    public final MultiParagraph real;
    public final MultiParagraphIntrinsics a;
    public final float d;
    public final float e;

    public MultiParagraphFields(MultiParagraph real) {
        this.real = real;
        this.a = real.getIntrinsics();
        this.d = real.getWidth();
        this.e = real.getHeight();
    }

    /** MultiParagraph(intrinsics, constraints, maxLines, overflow) */
    public MultiParagraphFields(MultiParagraphIntrinsics intrinsics, long constraints, int maxLines, int overflow) {
        this((MultiParagraph) Mangled.construct(MultiParagraph.class,
                new Class<?>[] {MultiParagraphIntrinsics.class, long.class, int.class, int.class, DefaultConstructorMarker.class},
                intrinsics, constraints, maxLines, overflow, null));
    }

    public float b(int lineIndex) {
        return real.getLineBottom(lineIndex);
    }
}
