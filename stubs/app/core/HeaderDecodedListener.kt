// Stand in for coil3 StaticImageDecoder's header listener (scales the decode to the request size, marks it sampled) and its bitmap wrap.
package app.core

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import coil3.asImage
import coil3.decode.DecodeUtils
import coil3.size.Dimension
import kotlin.math.roundToInt

class HeaderDecodedListener(private val loader: ImageDecoderLoader, private val sampled: BooleanHolder) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val options = loader.decodeOptions
        val srcWidth = info.size.width
        val srcHeight = info.size.height
        val dstWidth = (options.size.width as? Dimension.Pixels)?.px ?: srcWidth
        val dstHeight = (options.size.height as? Dimension.Pixels)?.px ?: srcHeight
        if (srcWidth > 0 && srcHeight > 0) {
            val multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, options.scale)
            if (multiplier < 1.0) {
                sampled.value = true
                decoder.setTargetSize((multiplier * srcWidth).roundToInt(), (multiplier * srcHeight).roundToInt())
            }
        }
        // Always software here, whereas Coil sets the allocator from the request's bitmap config.
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
    }
}

fun BitmapWrapper(bitmap: Bitmap) = bitmap.asImage()
