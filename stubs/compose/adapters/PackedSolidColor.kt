package adapters

/**
 * SolidColor(value): its constructor takes a Color value class, which Java cannot pass; this
 * carries the packed colour to ImageVectorBuilder.addPath, which makes the SolidColor.
 */
class PackedSolidColor(@JvmField val value: Long)
