package app.core

import android.graphics.ImageDecoder

class ImageDecoderLoader(
    val source: ImageDecoder.Source,
    val closeable: AutoCloseable,
    val decodeOptions: ImageOptions,
    val guard: DownloadSession
) : BitmapDecoder {
    override suspend fun decode(): DecodedImage {
        // acquire sits before try, so release runs only after a successful acquire; use closes
        // closeable even when decoding throws.
        guard.acquire()
        try {
            return closeable.use { _ ->
                val sampled = BooleanHolder()

                val bitmap = ImageDecoder.decodeBitmap(source, HeaderDecodedListener(this, sampled))

                DecodedImage(BitmapWrapper(bitmap), sampled.value)
            }
        } finally {
            guard.release()
        }
    }
}
