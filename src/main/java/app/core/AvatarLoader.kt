/*
 * Produces profile avatars. decodeSquareBitmap reads an image from a content URI into a 256-pixel
 * square bitmap. avatarFile maps a cache key to a .jpg in the app's profile_avatars folder.
 * updateAvatars runs a TaskCoroutine of kind 18 with the key set on the IO dispatcher. The
 * companion also exposes qualities and initialState under a second name each.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import java.io.File
import java.io.IOException
import app.core.AvatarPrune as TaskCoroutine
import app.core.AvatarPruneResult as Outcome

class AvatarLoader(
    val context: Context,
    val dispatcher: IoDispatcher,
) {
    /**
     * Suspends until runOn finishes the task, then returns the value held in its Outcome.
     */
    suspend fun updateAvatars(items: Set<String>): Any? =
        (CoroutineLauncher.runOn(dispatcher, TaskCoroutine(18, items, this, null)) as Outcome).value

    @Throws(IOException::class)
    fun decodeSquareBitmap(uri: Uri): Bitmap? {
        val resolver = context.contentResolver
        val boundsOptions = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // A bounds-only decode fills in the size but returns no bitmap
        val boundsInput = resolver.openInputStream(uri) ?: return null
        // The stream is opened twice, once for the size and once for the pixels, so the URI must
        // be readable again.
        boundsInput.use { input ->
            BitmapFactory.decodeStream(input, null, boundsOptions)
        }
        // An image whose size can't be read gives null here rather than an exception.
        if (boundsOptions.outWidth <= 0 || boundsOptions.outHeight <= 0) return null

        val targetPx = TARGET_SIZE_PX
        val decodeOptions = BitmapFactory.Options()
        // The sample size doubles until both sides fit within twice the target. For example,
        // 2000x1500 checks 2000, then 1000, then 500, so the size is 4 and the decode is 500x375.
        var sampleSize = 1
        while (
            boundsOptions.outWidth / sampleSize > targetPx * 2 ||
            boundsOptions.outHeight / sampleSize > targetPx * 2
        ) {
            sampleSize *= 2
        }
        decodeOptions.inSampleSize = sampleSize

        resolver.openInputStream(uri)?.use { input ->
            val decoded = BitmapFactory.decodeStream(input, null, decodeOptions) ?: return null
            // Crops the centred square of the shorter side. A 500x375 decode takes x from 62 to
            // 437 and scales it onto 256x256.
            val side = minOf(decoded.width, decoded.height)
            val xOffset = (decoded.width - side) / 2
            val yOffset = (decoded.height - side) / 2
            val output = Bitmap.createBitmap(targetPx, targetPx, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            // The black fill shows through any transparent pixels of the source.
            canvas.drawColor(Color.BLACK)
            canvas.drawBitmap(
                decoded,
                Rect(xOffset, yOffset, xOffset + side, yOffset + side),
                Rect(0, 0, targetPx, targetPx),
                null,
            )
            if (decoded.width > 0 || decoded.height > 0) {
                decoded.recycle()
            }
            return output
        }
        return null
    }

    fun avatarFile(cacheKey: String): File? {
        // A key passes only if isCacheKey accepts it and it holds nothing but letters, digits and
        // underscores. The filtered copy must equal the original.
        if (!cacheKey.isCacheKey()) return null
        val safe = buildString {
            cacheKey.forEach { ch -> if (ch.isLetterOrDigit() || ch == '_') append(ch) }
        }
        if (safe != cacheKey) return null
        return File(avatarDir(), "$safe.jpg")
    }

    /**
     * Only builds the path; the folder is not created here.
     */
    fun avatarDir(): File = File(context.filesDir, "profile_avatars")

    /** decodeSquareBitmap under the name the avatar picker's task (TaskCoroutine kind 17) calls. */
    fun decodeBitmap(uri: Uri): Bitmap? = decodeSquareBitmap(uri)

    companion object {
        private const val TARGET_SIZE_PX = 256

        @JvmField
        val qualities = intArrayOf(80, 70, 60, 45)

        @JvmField
        val initialState = StateHolders.create(0)

        /** initialState and qualities under the names TaskCoroutine kind 17 reads (the same objects). */
        @JvmField
        val changeCount = initialState

        // Each alias is the same object as its original, so a change to an array element made
        // through one name is seen through the other.
        @JvmField
        val jpegQualities = qualities
    }
}
