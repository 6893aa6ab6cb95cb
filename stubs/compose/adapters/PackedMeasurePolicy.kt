package adapters

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * MeasurePolicy for Java implementers: measure (JVM name measure-3p2s80s, which Java cannot
 * write) hands on to measure with the packed constraints.
 */
interface PackedMeasurePolicy : MeasurePolicy {
    fun measure(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, ConstraintsCalls.packed(constraints))
}
