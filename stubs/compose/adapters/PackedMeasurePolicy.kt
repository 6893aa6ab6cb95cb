package adapters

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * MeasurePolicy as the shrunk Java implementers implement it: measure (JVM name measure-3p2s80s) hands
 * on to e with the packed constraints, maxIntrinsicWidth to b.
 */
interface PackedMeasurePolicy : MeasurePolicy {
    fun e(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    fun b(intrinsicScope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        e(this, measurables, adapters.ConstraintsCalls.packed(constraints))

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        b(this, measurables, height)
}
