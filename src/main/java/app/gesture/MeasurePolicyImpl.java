/*
 * Computes the size and baselines of a text field for Compose layout from the text delegate held
 * in the shared state object. measure first reads the last published layout without read
 * observation. When every layout input and the relevant constraints still match, it builds a
 * result around the cached paragraph; otherwise it lays out a new paragraph from the delegate's
 * intrinsics. A changed result is written back into state, passed to callback and followed by a
 * focused-rect notification, while minHeightState and the two baseline alignment lines are set on
 * every pass.
 */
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

import adapters.CoreTextFieldCalls;
import adapters.LegacyTextFieldStateFields;
import adapters.TextDelegateFields;
import adapters.TextLayoutResultProxyFields;

/**
 * Measures the field from state.textDelegate. It reuses the cached layout when all its inputs still
 * match, and publishes any new result back into state.
 */
public final class MeasurePolicyImpl implements PackedMeasurePolicy {
    /**
     * Shared with the field's other code: measure reads its delegate and cached layout, and writes
     * layoutResultState, pendingLayout and minHeightState.
     */
    public final LegacyTextFieldStateFields state;
    /**
     * Receives each newly published layout result, before the focused-rect notification runs.
     */
    public final Function1 callback;
    /**
     * cache and scope are used only as arguments to CoreTextFieldCalls.notifyFocusedRect after a
     * new layout is published.
     */
    public final TextFieldValue cache;
    public final OffsetMapping scope;
    public final PackedDensity density;
    /**
     * Selects what goes into minHeightState: with 1 it is the ceiled bottom of the first line,
     * with any other value it is zero.
     */
    public final int mode;

    public MeasurePolicyImpl(LegacyTextFieldStateFields state, Function1 callback, TextFieldValue cache, OffsetMapping scope, PackedDensity density, int mode) {
        this.state = state;
        this.callback = callback;
        this.cache = cache;
        this.scope = scope;
        this.density = density;
        this.mode = mode;
    }

    /**
     * Lays out the delegate's intrinsics for the scope's layout direction, then returns the ceiled
     * max intrinsic width; height and measurables play no part, and the check throws if intrinsics
     * is still null afterwards.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, List measurables, int height) {
        LegacyTextFieldStateFields state = this.state;
        state.textDelegate.layoutIntrinsics(intrinsicScope.getLayoutDirection());
        MultiParagraphIntrinsics intrinsics = state.textDelegate.intrinsics;
        if (intrinsics == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first".toString());
        }
        return TextDelegateKt.ceilToIntPx(intrinsics.getMaxIntrinsicWidth());
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        LegacyTextFieldStateFields state = this.state;
        // The thread's snapshot and its read observer are captured so they can be reinstated after
        // the unobserved read below.
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // read the cached result inside the current snapshot, then restore it
        Snapshot previousSnapshot = Snapshot.Companion.makeCurrentNonObservable(snapshot);
        TextLayoutResultProxyFields cachedResult;
        try {
            // The read runs with the read observer detached, so fetching the cached layout is not
            // recorded as a state read of this measurement.
            cachedResult = state.getLayoutResult();
        } finally {
            // Runs in finally so the previous snapshot and observer come back even if the read
            // throws.
            Snapshot.Companion.restoreNonObservable(snapshot, previousSnapshot, readObserver);
        }
        TextLayoutResultFields result;
        // With no cached proxy, result stays null and the reuse path is skipped, which forces a
        // fresh layout.
        if (cachedResult != null) {
            result = cachedResult.layoutResult;
        } else {
            result = null;
        }
        TextDelegateFields delegate = state.textDelegate;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        // These three values are read once and used both for the cache comparison and for the new
        // paragraph's width and line limit.
        int overflow = delegate.overflow;
        boolean multiline = delegate.multiline;
        int maxLines = delegate.maxLines;

        TextLayoutResultFields layoutResult = null;
        if (result != null) {
            MultiParagraphFields cachedParagraph = result.multiParagraph;
            TextLayoutInputFields formatted = result.layoutInput;
            // A cached result is considered only when cachedParagraph.intrinsics.getHasStaleResolvedFonts() is false.
            if (!cachedParagraph.intrinsics.getHasStaleResolvedFonts()) {
                // Style is compared with hasSameLayoutAffectingAttributes, not equals. ConstraintsCalls.maxWidth and ConstraintsCalls.maxHeight of the constraints only
                // have to match when the field is multiline or overflow is 2.
                long previousConstraints = formatted.constraints;
                // reuse the previous layout when all of its inputs are unchanged
                if (Intrinsics.areEqual(formatted.text, delegate.text) && formatted.style.hasSameLayoutAffectingAttributes(delegate.style)
                        && Intrinsics.areEqual(formatted.placeholders, delegate.placeholders) && formatted.maxLines == maxLines
                        && formatted.softWrap == multiline && formatted.overflow == overflow
                        && Intrinsics.areEqual(formatted.density, delegate.density) && formatted.layoutDirection == layoutDirection
                        && Intrinsics.areEqual(formatted.fontFamilyResolver, delegate.fontResolver)
                        && ConstraintsCalls.minWidth(constraints) == ConstraintsCalls.minWidth(previousConstraints)
                        && (!multiline && overflow != 2
                                || ConstraintsCalls.maxWidth(constraints) == ConstraintsCalls.maxWidth(previousConstraints)
                                && ConstraintsCalls.maxHeight(constraints) == ConstraintsCalls.maxHeight(previousConstraints))) {
                    int ceilWidth = TextDelegateKt.ceilToIntPx(cachedParagraph.width);
                    // Packs the ceiled width into the high 32 bits and the height into the low 32
                    // bits. For example, width 120.3 and height 40.0 give (121L << 32) | 40. The mask stops
                    // a sign-extended height from overwriting the width bits.
                    long place = ConstrainCalls.constrain(constraints, TextDelegateKt.ceilToIntPx(cachedParagraph.height) & 4294967295L | (long) ceilWidth << 32);
                    // The cached paragraph is reused, but the input records delegate.style, so
                    // attributes that do not affect layout take the new value, and it records the
                    // current constraints, so the next comparison checks against them.
                    layoutResult = new TextLayoutResultFields(
                            new TextLayoutInputFields(
                                    formatted.text,
                                    delegate.style,
                                    formatted.placeholders,
                                    formatted.maxLines,
                                    formatted.softWrap,
                                    formatted.overflow,
                                    formatted.density,
                                    formatted.layoutDirection,
                                    formatted.fontFamilyResolver,
                                    constraints
                            ),
                            cachedParagraph,
                            place
                    );
                }
            }
        }

        // Reached when there is no cached result, its fonts are stale, or any compared input or
        // constraint differs.
        if (layoutResult == null) {
            // Refreshes delegate.intrinsics for this direction; both the clamped width below and
            // the new paragraph depend on it.
            delegate.layoutIntrinsics(layoutDirection);
            int minWidth = ConstraintsCalls.minWidth(constraints);
            int maxWidth;
            // maxWidth stays Integer.MAX_VALUE unless the field is multiline or overflow is 2, and ConstraintsCalls.hasBoundedWidth also
            // holds for the constraints.
            if (!multiline && overflow != 2 || !ConstraintsCalls.hasBoundedWidth(constraints)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = ConstraintsCalls.maxWidth(constraints);
            }
            // A single-line field with overflow == 2 is limited to one line; otherwise delegate.maxLines
            // applies.
            int lines = !multiline && overflow == 2 ? 1 : maxLines;

            // When the bounds differ, the width becomes the ceiled intrinsic clamped into them.
            // For example, minWidth 0, maxWidth 300 and intrinsic 412.2 give 300. coerceIn throws if minWidth
            // exceeds maxWidth.
            if (minWidth != maxWidth) {
                MultiParagraphIntrinsics intrinsics = delegate.intrinsics;
                if (intrinsics == null) {
                    throw new IllegalStateException("layoutIntrinsics must be called first".toString());
                }
                maxWidth = RangesKt.coerceIn(TextDelegateKt.ceilToIntPx(intrinsics.getMaxIntrinsicWidth()), minWidth, maxWidth);
            }

            MultiParagraphIntrinsics paragraphIntrinsics = delegate.intrinsics;
            if (paragraphIntrinsics == null) {
                throw new IllegalStateException("layoutIntrinsics must be called first".toString());
            }
            // The paragraph gets a minimum width of 0, the computed maxWidth and the incoming
            // maximum height; the incoming minimum width is applied afterwards through constrain.
            long paragraphConstraints = ConstraintsKt.Constraints(0, maxWidth, 0, ConstraintsCalls.maxHeight(constraints));

            MultiParagraphFields paragraphNew = new MultiParagraphFields(paragraphIntrinsics, paragraphConstraints, lines, delegate.overflow);
            // Size is packed as on the reuse path, width in the high 32 bits and height in the low
            // 32, then passed through ConstrainCalls.constrain with the incoming constraints.
            long place = ConstrainCalls.constrain(constraints, (long) TextDelegateKt.ceilToIntPx(paragraphNew.width) << 32 | TextDelegateKt.ceilToIntPx(paragraphNew.height) & 4294967295L);
            // Unlike the reuse path, every input here comes from the delegate and the current
            // direction, so it records exactly what this layout was built from.
            TextLayoutInputFields formatted = new TextLayoutInputFields(
                    delegate.text,
                    delegate.style,
                    delegate.placeholders,
                    delegate.maxLines,
                    delegate.multiline,
                    delegate.overflow,
                    delegate.density,
                    layoutDirection,
                    delegate.fontResolver,
                    constraints
            );
            layoutResult = new TextLayoutResultFields(formatted, paragraphNew, place);
        }

        // Unpacks the same layout as it was packed: width from the high 32 bits, height from the
        // low 32.
        long size = layoutResult.size;
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);

        // Publishing happens only when the new result is not equal to the cached one, so an
        // unchanged layout triggers neither callback nor the focused-rect notification.
        if (!Intrinsics.areEqual(result, layoutResult)) {
            LayoutCoordinates coordinates;
            // The new proxy keeps the previous proxy's coordinates, or null when nothing was
            // cached.
            if (cachedResult != null) {
                coordinates = cachedResult.coordinates;
            } else {
                coordinates = null;
            }
            TextLayoutResultProxyFields overlay = new TextLayoutResultProxyFields(layoutResult, coordinates);
            state.layoutResultState.setValue(overlay);
            // pendingLayout is cleared after the new proxy is stored and before callback runs.
            state.pendingLayout = false;
            this.callback.invoke(layoutResult);
            CoreTextFieldCalls.notifyFocusedRect(state, this.cache, this.scope);
        }

        // Only mode 1 uses the ceiled layoutResult.multiParagraph.getLineBottom(0); other modes store 0, converted through
        // density into minHeightState.
        int baseline = this.mode == 1 ? TextDelegateKt.ceilToIntPx(layoutResult.multiParagraph.getLineBottom(0)) : 0;
        PackedDensity density = this.density;
        float baselineDelta = density.toDpValue(baseline);
        BoxedDp lineHeight = new BoxedDp(baselineDelta);
        // minHeightState is written on every measure, whether or not the layout changed.
        state.minHeightState.setValue(lineHeight);

        // Baselines are rounded to the nearest pixel, so 31.6 becomes 32 and 31.4 becomes 31.
        Pair[] alignPairs = new Pair[]{
                new Pair(AlignmentLineKt.getFirstBaseline(), Math.round(layoutResult.firstBaseline)),
                new Pair(AlignmentLineKt.getLastBaseline(), Math.round(layoutResult.lastBaseline))
        };

        LinkedHashMap alignmentMap = new LinkedHashMap(MapsKt.mapCapacity(2));
        MapsKt.putAll(alignmentMap, alignPairs);

        // The reported size is the constrained layout size, and the alignment map carries the two
        // rounded baselines.
        return measureScope.layout(width, height, alignmentMap, new EmptyPlacementBlock(6));
    }
}
