@file:JvmName("s_2")

package r1

import androidx.compose.ui.graphics.Color

/** Color.Black as its packed value (Color.Companion.getBlack-0d7_KjU, mangled). */
@JvmField
val b: Long = Color.Black.value.toLong()
