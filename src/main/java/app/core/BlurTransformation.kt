package app.core

import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation

/**
 * Blurs an episode still when spoilers are hidden (AppUtils2.episodeRow): the bitmap is shrunk by [factor] with
 * filtering and scaled back up, so detail is averaged away while the colours stay.
 */
class BlurTransformation(private val factor: Int = 16) : Transformation() {
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$factor"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val smallWidth = (input.width / factor).coerceAtLeast(1)
        val smallHeight = (input.height / factor).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(input, smallWidth, smallHeight, true)
        val blurred = Bitmap.createScaledBitmap(small, input.width, input.height, true)
        if (small !== input && small !== blurred) small.recycle()
        return blurred
    }
}
