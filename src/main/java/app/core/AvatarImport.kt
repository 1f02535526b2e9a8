package app.core

import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope

/** The settings' avatar import (SuspendTask4 case 17) reaches the profile repository as the importer. */
val SettingsViewModel.importer: ConfigRepository
    get() = session

/** The cloud-profile feature flags the import checks (feature 115). */
val ConfigRepository.features: FeatureFlags
    get() = flags

/** The avatar loader that reads the picked image, on its own dispatcher. */
val ConfigRepository.reader: AvatarLoader
    get() = config

fun FeatureFlags.isSupported(feature: Int): Boolean = isEnabled(feature)

/**
 * A picked image imported as a custom avatar (TaskCoroutine case 17, the form SuspendTask4 runs on
 * the loader's dispatcher): the square crop is compressed as JPEG at the loader's qualities in
 * order until it fits 64 KiB, then stored under the key its bytes give. Null when the image can't
 * be decoded, fits at no quality, or can't be stored.
 */
class AvatarImport(val kind: Int, val loader: AvatarLoader, val uri: Uri) : suspend (CoroutineScope) -> CachedImage? {
    override suspend fun invoke(scope: CoroutineScope): CachedImage? {
        val bitmap = try {
            loader.decodeSquareBitmap(uri)
        } catch (e: Throwable) {
            null
        } ?: return null
        var bytes: ByteArray? = null
        for (quality in AvatarLoader.qualities) {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            val candidate = out.toByteArray()
            if (candidate.size <= 65536) {
                bytes = candidate
                break
            }
        }
        if (bytes == null) return null
        bitmap.recycle()
        val key = avatarKeyOf(bytes)
        return if (loader.saveAvatar(key, bytes)) CachedImage(key, bytes) else null
    }
}
