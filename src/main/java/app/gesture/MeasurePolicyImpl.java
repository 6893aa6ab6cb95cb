package app.gesture;

import a3.a0_2;
import a3.s_2;
import h3.a_2;
import h3.b_2;
import h3.c_2;
import h3.f_2;
import h3.m_2;
import i2.r;
import i2.r0_2;
import i2.s0_2;
import i2.t0_2;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import r0.w1_2;
import v2.i0_2;
import v2.j0_2;
import v2.n_2;

/**
 * Measures the field from state.section. It reuses the cached layout when all its inputs still
 * match, and publishes any new result back into state.
 */
public final class MeasurePolicyImpl implements r0_2 {
    public final FieldState state;
    public final Function1 callback;
    public final a0_2 cache;
    public final s_2 scope;
    public final c_2 density;
    public final int mode;

    public MeasurePolicyImpl(FieldState state, Function1 callback, a0_2 cache, s_2 scope, c_2 density, int mode) {
        this.state = state;
        this.callback = callback;
        this.cache = cache;
        this.scope = scope;
        this.density = density;
        this.mode = mode;
    }

    @Override
    public final int b(r intrinsicScope, List measurables, int height) {
        FieldState state = this.state;
        state.section.layoutIntrinsics(intrinsicScope.getLayoutDirection());
        e1.d_2 intrinsics = state.section.intrinsics;
        if (intrinsics == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first".toString());
        }
        return FieldUtils.ceilToInt(intrinsics.c());
    }

    @Override
    public final s0_2 e(t0_2 measureScope, List measurables, long constraints) {
        FieldState state = this.state;
        i1.h_2 snapshot = i1.v_2.e();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.e();
        } else {
            readObserver = null;
        }
        // read the cached result inside the current snapshot, then restore it
        i1.h_2 previousSnapshot = i1.v_2.h(snapshot);
        LayoutResultHolder cachedResult;
        try {
            cachedResult = state.getLayoutResult();
        } finally {
            // Runs even when getLayoutResult throws, so the previous snapshot is always restored.
            i1.v_2.k(snapshot, previousSnapshot, readObserver);
        }
        j0_2 result;
        if (cachedResult != null) {
            result = cachedResult.layoutResult;
        } else {
            result = null;
        }
        Section section = state.section;
        m_2 layoutDirection = measureScope.getLayoutDirection();
        int v = section.overflow;
        boolean multiline = section.multiline;
        int maxLines = section.maxLines;

        j0_2 layoutResult = null;
        if (result != null) {
            n_2 paragraph2 = result.b;
            i0_2 formatted = result.a;
            // A cached result is considered only when paragraph2.a.b() is false.
            if (!paragraph2.a.b()) {
                // Style is compared with c, not equals. a_2.h and a_2.g of the constraints only
                // have to match when the field is multiline or v is 2.
                long previousConstraints = formatted.j;
                // reuse the previous layout when all of its inputs are unchanged
                if (Intrinsics.areEqual(formatted.a, section.text) && formatted.b.c(section.style)
                        && Intrinsics.areEqual(formatted.c, section.placeholders) && formatted.d == maxLines
                        && formatted.e == multiline && formatted.f == v
                        && Intrinsics.areEqual(formatted.g, section.density) && formatted.h == layoutDirection
                        && Intrinsics.areEqual(formatted.i, section.fontResolver)
                        && a_2.j(constraints) == a_2.j(previousConstraints)
                        && (!multiline && v != 2
                                || a_2.h(constraints) == a_2.h(previousConstraints)
                                && a_2.g(constraints) == a_2.g(previousConstraints))) {
                    // The reused result keeps the old paragraph but takes the current style and
                    // the new constraints.
                    int ceilWidth = FieldUtils.ceilToInt(paragraph2.d);
                    // Packs the ceiled width into the high 32 bits and the height into the low 32
                    // bits. For example, d 120.3 and e 40.0 give (121L << 32) | 40. The mask stops
                    // a sign-extended height from overwriting the width bits.
                    long place = b_2.d(constraints, FieldUtils.ceilToInt(paragraph2.e) & 4294967295L | (long) ceilWidth << 32);
                    layoutResult = new j0_2(
                            new i0_2(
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
            int n1 = a_2.j(constraints);
            int n2;
            // n2 stays Integer.MAX_VALUE unless the field is multiline or v is 2, and a_2.d also
            // holds for the constraints.
            if (!multiline && v != 2 || !a_2.d(constraints)) {
                n2 = Integer.MAX_VALUE;
            } else {
                n2 = a_2.h(constraints);
            }
            // A single-line field with v == 2 is limited to one line; otherwise section.maxLines
            // applies.
            int lines = !multiline && v == 2 ? 1 : maxLines;

            // When the bounds differ, the width becomes the ceiled intrinsic clamped into them.
            // For example, n1 0, n2 300 and intrinsic 412.2 give 300. coerceIn throws if n1
            // exceeds n2.
            if (n1 != n2) {
                e1.d_2 intrinsics = section.intrinsics;
                if (intrinsics == null) {
                    throw new IllegalStateException("layoutIntrinsics must be called first".toString());
                }
                n2 = RangesKt.coerceIn(FieldUtils.ceilToInt(intrinsics.c()), n1, n2);
            }

            e1.d_2 d2 = section.intrinsics;
            if (d2 == null) {
                throw new IllegalStateException("layoutIntrinsics must be called first".toString());
            }
            long paragraphConstraints = w5.g_2.T(0, n2, 0, a_2.g(constraints));

            n_2 paragraphNew = new n_2(d2, paragraphConstraints, lines, section.overflow);
            long place = b_2.d(constraints, (long) FieldUtils.ceilToInt(paragraphNew.d) << 32 | FieldUtils.ceilToInt(paragraphNew.e) & 4294967295L);
            i0_2 formatted = new i0_2(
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
            layoutResult = new j0_2(formatted, paragraphNew, place);
        }

        // Width is in the high 32 bits and height in the low 32, matching the packing above.
        long size = layoutResult.c;
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);

        // A result equal to the cached one publishes nothing: no state write, no callback and no
        // notification. Coordinates from the cached holder carry over to the new holder.
        if (!Intrinsics.areEqual(result, layoutResult)) {
            i2.w_2 coordinates;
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
        int baseline = this.mode == 1 ? FieldUtils.ceilToInt(layoutResult.b.b(0)) : 0;
        c_2 density = this.density;
        float baselineDelta = density.m0(baseline);
        f_2 lineHeight = new f_2(baselineDelta);
        state.minHeightState.setValue(lineHeight);

        // Both values are rounded to the nearest int, so 12.5 becomes 13.
        Pair[] alignPairs = new Pair[]{
                new Pair(i2.d_2.a, Math.round(layoutResult.d)),
                new Pair(i2.d_2.b, Math.round(layoutResult.e))
        };

        LinkedHashMap alignmentMap = new LinkedHashMap(MapsKt.mapCapacity(2));
        MapsKt.putAll(alignmentMap, alignPairs);

        return measureScope.W(width, height, alignmentMap, new w1_2(6));
    }
}
