package app.core

import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

/** A custom avatar's key: "cu_" and at least one more character (the form its bytes' cache id takes); built-in avatars are "av_NN". */
fun isCustomAvatarKey(key: String?): Boolean = key != null && key.startsWith("cu_") && key.length > 3

fun String.isCacheKey(): Boolean = isCustomAvatarKey(this)

/** The dispatcher the avatar files are read and written on. */
val AvatarLoader.ioDispatcher: IoDispatcher get() = dispatcher

/** A custom avatar's key as its bytes give it: "cu_" and the first 8 hex digits of their SHA-256, so equal images share one file. */
fun avatarKeyOf(bytes: ByteArray): String =
    "cu_" + MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }.take(8)

/**
 * Stores a custom avatar's bytes as its key's file in the avatar directory and moves the loader's
 * change counter on. Refused (false): a key that is no custom key or is not the one these bytes give,
 * no bytes or more than 64 KiB, or a failed write.
 */
fun AvatarLoader.saveAvatar(key: String, bytes: ByteArray): Boolean {
    if (!key.isCacheKey() || bytes.isEmpty() || bytes.size > 65536 || avatarKeyOf(bytes) != key) return false
    val file = avatarFile(key) ?: return false
    return try {
        avatarDir().mkdirs()
        file.writeBytes(bytes)
        AvatarLoader.initialState.value = AvatarLoader.initialState.value + 1
        true
    } catch (e: Exception) {
        false
    }
}

/** A picked custom avatar as stored: its cache key and its compressed JPEG bytes (ConfigRepository knows it as PickedAvatar). */
class CachedImage(val key: String, val bytes: ByteArray)

/** What AvatarLoader.updateAvatars hands back: Unit once pruned, null when the directory can't be listed, or the failure. */
class AvatarPruneResult(val value: Any?)

/** AvatarLoader.updateAvatars's task (kind 18): deletes each file of the avatar directory that is not a kept custom key's ".jpg". */
class AvatarPrune(val kind: Int, val keys: Set<String>, val loader: AvatarLoader, val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<AvatarPruneResult>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<AvatarPruneResult>): Any? = AvatarPruneResult(
        try {
            val kept = keys.filter { it.isCacheKey() }.map { "$it.jpg" }.toSet()
            loader.avatarDir().listFiles()?.let { files ->
                files.filter { it.name !in kept }.forEach { it.delete() }
                Unit
            }
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        },
    )
}
