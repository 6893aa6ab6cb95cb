@file:JvmName("g0_2")

package x1

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** VectorKt.DefaultFillType (PathFillType.NonZero), a value class Java reads as its int: 0 NonZero, 1 EvenOdd. */
@JvmField
val a: Int = if (DefaultFillType == PathFillType.NonZero) 0 else 1
