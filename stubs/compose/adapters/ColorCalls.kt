@file:JvmName("ColorCalls")

package adapters

import androidx.compose.ui.graphics.Color

/** Color.Black as its packed value (Color.Companion.getBlack-0d7_KjU, mangled). */
@JvmField
val black: Long = Color.Black.value.toLong()
