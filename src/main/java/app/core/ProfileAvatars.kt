package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

/** A custom avatar's key: "cu_" and at least one more character (the form its bytes' cache id takes); built-in avatars are "av_NN". */
fun isCustomAvatarKey(key: String?): Boolean = key != null && key.startsWith("cu_") && key.length > 3

fun String.isCacheKey(): Boolean = isCustomAvatarKey(this)

/** The dispatcher the avatar files are read and written on. */
val AvatarLoader.ioDispatcher: IoDispatcher get() = dispatcher

/** Stores a custom avatar's bytes as its key's file in the avatar directory; false when the key is no safe custom key or the write fails. */
fun AvatarLoader.saveAvatar(key: String, bytes: ByteArray): Boolean {
    val file = avatarFile(key) ?: return false
    return try {
        avatarDir().mkdirs()
        file.writeBytes(bytes)
        true
    } catch (e: java.io.IOException) {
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
