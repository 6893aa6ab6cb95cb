package adapters;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import mangled.Mangled;

/**
 * MultiParagraph as the shrunk code reads it: its private fields intrinsics, width and height as
 * public fields, read from the real object (real), and its getLineBottom. The
 * constructor is the real one, whose Constraints and TextOverflow parameters Kotlin mangles.
 */
public final class MultiParagraphFields {
    public final MultiParagraph real;
    public final MultiParagraphIntrinsics intrinsics;
    public final float width;
    public final float height;

    public MultiParagraphFields(MultiParagraph real) {
        this.real = real;
        this.intrinsics = real.getIntrinsics();
        this.width = real.getWidth();
        this.height = real.getHeight();
    }

    /** MultiParagraph(intrinsics, constraints, maxLines, overflow) */
    public MultiParagraphFields(MultiParagraphIntrinsics intrinsics, long constraints, int maxLines, int overflow) {
        this((MultiParagraph) Mangled.construct(MultiParagraph.class,
                new Class<?>[] {MultiParagraphIntrinsics.class, long.class, int.class, int.class, DefaultConstructorMarker.class},
                intrinsics, constraints, maxLines, overflow, null));
    }

    public float getLineBottom(int lineIndex) {
        return real.getLineBottom(lineIndex);
    }
}
