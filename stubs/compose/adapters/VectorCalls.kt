@file:JvmName("VectorCalls")

package adapters

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** VectorKt.DefaultFillType (PathFillType.NonZero), a value class Java reads as its int: 0 NonZero, 1 EvenOdd. */
@JvmField
val defaultFillType: Int = if (DefaultFillType == PathFillType.NonZero) 0 else 1
