/*
 * Decodes an image source into a bitmap for Coil while holding the guard semaphore for the whole
 * decode, so its permits limit how many decodes run at once; closeable is closed once decoding
 * ends.
 */
package app.core

import android.graphics.ImageDecoder
import coil3.decode.DecodeResult as DecodedImage
import coil3.decode.Decoder as BitmapDecoder
import coil3.request.Options as ImageOptions
import kotlinx.coroutines.sync.Semaphore as DownloadSession

class ImageDecoderLoader(
    val source: ImageDecoder.Source,
    val closeable: AutoCloseable,
    val decodeOptions: ImageOptions,
    val guard: DownloadSession
) : BitmapDecoder {
    override suspend fun decode(): DecodedImage {
        guard.acquire()
        try {
            return closeable.use { _ ->
                val sampled = BooleanHolder()

                val bitmap = ImageDecoder.decodeBitmap(source, HeaderDecodedListener(this, sampled))

                // HeaderDecodedListener sets sampled during decoding, and that value is reported
                // as the result's isSampled flag.
                DecodedImage(BitmapWrapper(bitmap), sampled.value)
            }
        } finally {
            guard.release()
        }
    }
}
