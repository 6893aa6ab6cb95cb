package app.gesture;

import androidx.compose.foundation.text.TextDelegateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.LayoutDirection;
import adapters.ConstraintsCalls;
import adapters.ConstrainCalls;
import adapters.PackedDensity;
import adapters.BoxedDp;
import adapters.PackedMeasurePolicy;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import adapters.EmptyPlacementBlock;
import adapters.TextLayoutInputFields;
import adapters.TextLayoutResultFields;
import adapters.MultiParagraphFields;

/**
 * Measures the field from state.section. It reuses the cached layout when all its inputs still
 * match, and publishes any new result back into state.
 */
public final class MeasurePolicyImpl implements PackedMeasurePolicy {
    public final FieldState state;
    public final Function1 callback;
    public final TextFieldValue cache;
    public final OffsetMapping scope;
    public final PackedDensity density;
    public final int mode;

    public MeasurePolicyImpl(FieldState state, Function1 callback, TextFieldValue cache, OffsetMapping scope, PackedDensity density, int mode) {
        this.state = state;
        this.callback = callback;
        this.cache = cache;
        this.scope = scope;
        this.density = density;
        this.mode = mode;
    }

    @Override
    public final int b(IntrinsicMeasureScope intrinsicScope, List measurables, int height) {
        FieldState state = this.state;
        state.section.layoutIntrinsics(intrinsicScope.getLayoutDirection());
        MultiParagraphIntrinsics intrinsics = state.section.intrinsics;
        if (intrinsics == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first".toString());
        }
        return TextDelegateKt.ceilToIntPx(intrinsics.getMaxIntrinsicWidth());
    }

    @Override
    public final MeasureResult e(MeasureScope measureScope, List measurables, long constraints) {
        FieldState state = this.state;
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // read the cached result inside the current snapshot, then restore it
        Snapshot previousSnapshot = Snapshot.Companion.makeCurrentNonObservable(snapshot);
        LayoutResultHolder cachedResult;
        try {
            cachedResult = state.getLayoutResult();
        } finally {
            // Runs even when getLayoutResult throws, so the previous snapshot is always restored.
            Snapshot.Companion.restoreNonObservable(snapshot, previousSnapshot, readObserver);
        }
        TextLayoutResultFields result;
        if (cachedResult != null) {
            result = cachedResult.layoutResult;
        } else {
            result = null;
        }
        Section section = state.section;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        int v = section.overflow;
        boolean multiline = section.multiline;
        int maxLines = section.maxLines;

        TextLayoutResultFields layoutResult = null;
        if (result != null) {
            MultiParagraphFields paragraph2 = result.b;
            TextLayoutInputFields formatted = result.a;
            // A cached result is considered only when paragraph2.a.getHasStaleResolvedFonts() is false.
            if (!paragraph2.a.getHasStaleResolvedFonts()) {
                // Style is compared with hasSameLayoutAffectingAttributes, not equals. ConstraintsCalls.maxWidth and ConstraintsCalls.maxHeight of the constraints only
                // have to match when the field is multiline or v is 2.
                long previousConstraints = formatted.j;
                // reuse the previous layout when all of its inputs are unchanged
                if (Intrinsics.areEqual(formatted.a, section.text) && formatted.b.hasSameLayoutAffectingAttributes(section.style)
                        && Intrinsics.areEqual(formatted.c, section.placeholders) && formatted.d == maxLines
                        && formatted.e == multiline && formatted.f == v
                        && Intrinsics.areEqual(formatted.g, section.density) && formatted.h == layoutDirection
                        && Intrinsics.areEqual(formatted.i, section.fontResolver)
                        && ConstraintsCalls.minWidth(constraints) == ConstraintsCalls.minWidth(previousConstraints)
                        && (!multiline && v != 2
                                || ConstraintsCalls.maxWidth(constraints) == ConstraintsCalls.maxWidth(previousConstraints)
                                && ConstraintsCalls.maxHeight(constraints) == ConstraintsCalls.maxHeight(previousConstraints))) {
                    // The reused result keeps the old paragraph but takes the current style and
                    // the new constraints.
                    int ceilWidth = TextDelegateKt.ceilToIntPx(paragraph2.d);
                    // Packs the ceiled width into the high 32 bits and the height into the low 32
                    // bits. For example, d 120.3 and e 40.0 give (121L << 32) | 40. The mask stops
                    // a sign-extended height from overwriting the width bits.
                    long place = ConstrainCalls.constrain(constraints, TextDelegateKt.ceilToIntPx(paragraph2.e) & 4294967295L | (long) ceilWidth << 32);
                    layoutResult = new TextLayoutResultFields(
                            new TextLayoutInputFields(
                                    formatted.a,
                                    section.style,
                                    formatted.c,
                                    formatted.d,
                                    formatted.e,
                                    formatted.f,
                                    formatted.g,
                                    formatted.h,
                                    formatted.i,
                                    constraints
                            ),
                            paragraph2,
                            place
                    );
                }
            }
        }

        if (layoutResult == null) {
            section.layoutIntrinsics(layoutDirection);
            int n1 = ConstraintsCalls.minWidth(constraints);
            int n2;
            // n2 stays Integer.MAX_VALUE unless the field is multiline or v is 2, and ConstraintsCalls.hasBoundedWidth also
            // holds for the constraints.
            if (!multiline && v != 2 || !ConstraintsCalls.hasBoundedWidth(constraints)) {
                n2 = Integer.MAX_VALUE;
            } else {
                n2 = ConstraintsCalls.maxWidth(constraints);
            }
            // A single-line field with v == 2 is limited to one line; otherwise section.maxLines
            // applies.
            int lines = !multiline && v == 2 ? 1 : maxLines;

            // When the bounds differ, the width becomes the ceiled intrinsic clamped into them.
            // For example, n1 0, n2 300 and intrinsic 412.2 give 300. coerceIn throws if n1
            // exceeds n2.
            if (n1 != n2) {
                MultiParagraphIntrinsics intrinsics = section.intrinsics;
                if (intrinsics == null) {
                    throw new IllegalStateException("layoutIntrinsics must be called first".toString());
                }
                n2 = RangesKt.coerceIn(TextDelegateKt.ceilToIntPx(intrinsics.getMaxIntrinsicWidth()), n1, n2);
            }

            MultiParagraphIntrinsics d2 = section.intrinsics;
            if (d2 == null) {
                throw new IllegalStateException("layoutIntrinsics must be called first".toString());
            }
            long paragraphConstraints = ConstraintsKt.Constraints(0, n2, 0, ConstraintsCalls.maxHeight(constraints));

            MultiParagraphFields paragraphNew = new MultiParagraphFields(d2, paragraphConstraints, lines, section.overflow);
            long place = ConstrainCalls.constrain(constraints, (long) TextDelegateKt.ceilToIntPx(paragraphNew.d) << 32 | TextDelegateKt.ceilToIntPx(paragraphNew.e) & 4294967295L);
            TextLayoutInputFields formatted = new TextLayoutInputFields(
                    section.text,
                    section.style,
                    section.placeholders,
                    section.maxLines,
                    section.multiline,
                    section.overflow,
                    section.density,
                    layoutDirection,
                    section.fontResolver,
                    constraints
            );
            layoutResult = new TextLayoutResultFields(formatted, paragraphNew, place);
        }

        // Width is in the high 32 bits and height in the low 32, matching the packing above.
        long size = layoutResult.c;
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);

        // A result equal to the cached one publishes nothing: no state write, no callback and no
        // notification. Coordinates from the cached holder carry over to the new holder.
        if (!Intrinsics.areEqual(result, layoutResult)) {
            LayoutCoordinates coordinates;
            if (cachedResult != null) {
                coordinates = cachedResult.coordinates;
            } else {
                coordinates = null;
            }
            LayoutResultHolder overlay = new LayoutResultHolder(layoutResult, coordinates);
            state.layoutResultState.setValue(overlay);
            state.pendingLayout = false;
            this.callback.invoke(layoutResult);
            FieldUtils.notifyLayoutChanged(state, this.cache, this.scope);
        }

        // Only mode 1 uses the ceiled layoutResult.b.b(0); other modes store 0, converted through
        // density into minHeightState.
        int baseline = this.mode == 1 ? TextDelegateKt.ceilToIntPx(layoutResult.b.b(0)) : 0;
        PackedDensity density = this.density;
        float baselineDelta = density.m0(baseline);
        BoxedDp lineHeight = new BoxedDp(baselineDelta);
        state.minHeightState.setValue(lineHeight);

        // Both values are rounded to the nearest int, so 12.5 becomes 13.
        Pair[] alignPairs = new Pair[]{
                new Pair(AlignmentLineKt.getFirstBaseline(), Math.round(layoutResult.d)),
                new Pair(AlignmentLineKt.getLastBaseline(), Math.round(layoutResult.e))
        };

        LinkedHashMap alignmentMap = new LinkedHashMap(MapsKt.mapCapacity(2));
        MapsKt.putAll(alignmentMap, alignPairs);

        return measureScope.layout(width, height, alignmentMap, new EmptyPlacementBlock(6));
    }
}
