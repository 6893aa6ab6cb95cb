package r1

/**
 * SolidColor(value): its constructor takes a Color value class, which Java cannot pass; this
 * carries the packed colour to x1.e_2.a, which makes the SolidColor.
 */
class n0_2(@JvmField val value: Long)
