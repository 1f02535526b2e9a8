package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Flag 229 (cloud profile sync) of the repository's feature flags, as PrefixQueryContinuation reads it. */
val ProfileRepository.cache: FeatureFlags get() = secureStorage

/** The cloud store whose prefixed account entries PrefixQueryContinuation drops after a sync. */
val ProfileRepository.config: CloudService get() = firestoreService

/**
 * Deletes, best effort on [CloudService.scope], the signed-in user's account documents whose key matches
 * [pattern], a SQL LIKE pattern with backslash escapes ("acc\_1\_x\_%": every "acc_1_x_..." entry).
 */
fun CloudService.enqueue(pattern: String) {
    val regex = likeToRegex(pattern)
    scope.launch {
        try {
            val accounts = userDocument().collection("accounts")
            for (doc in com.google.android.gms.tasks.Tasks.await(accounts.get()).documents) {
                if (regex.matches(doc.id)) com.google.android.gms.tasks.Tasks.await(accounts.document(doc.id).delete())
            }
        } catch (e: Exception) {
            // best effort, as the timestamp updates
        }
    }
}

/** A SQL LIKE pattern with '\\' as its escape character as a whole-string regex ('%' any run, '_' one character). */
internal fun likeToRegex(pattern: String): Regex {
    val out = StringBuilder()
    var i = 0
    while (i < pattern.length) {
        val c = pattern[i]
        when {
            c == '\\' && i + 1 < pattern.length -> { out.append(Regex.escape(pattern[i + 1].toString())); i++ }
            c == '%' -> out.append(".*")
            c == '_' -> out.append(".")
            else -> out.append(Regex.escape(c.toString()))
        }
        i++
    }
    return Regex(out.toString(), RegexOption.DOT_MATCHES_ALL)
}

/** The account key ProfileRepository.buildAccountKey builds, for an id given as text. */
private fun accountKey(userId: String, playlistUrl: String): String = "acc_${userId}_$playlistUrl"

/**
 * ProfileRepository.refreshData's block (case 5): reads the signed-in user's cloud document, so that the
 * cached copy is fresh; failure when no one is signed in or the read fails.
 */
class RefreshBlock(private val owner: ProfileRepository, completion: Continuation<*>?, private val kind: Int) :
    PlaylistCacheTask<Unit>() {
    override suspend fun run(): Result<Unit> = runCatching {
        val service = owner.firestoreService
        service.read(service.userDocument())
        Unit
    }
}

/** ProfileRepository.queryByKey's block: the field [fieldKey] of the signed-in user's cloud document, or null. */
class QueryBlock2(private val owner: ProfileRepository, private val fieldKey: String, completion: Continuation<*>?) :
    kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Any?>, Any?> {
    suspend fun run(): Any? = try {
        val service = owner.firestoreService
        service.read(service.userDocument())?.get(fieldKey)
    } catch (e: Exception) {
        null
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}

/**
 * ProfileRepository.fetchProfile (kind 20: the account document's "profile" map as a ProfileEntity) and
 * fetchSettings (kind 21: its "settings" map as an AppSettingsEntity); failure when the account has no such
 * data, no one is signed in, or the read fails.
 */
class PageSyncJob<R>(
    private val owner: ProfileRepository,
    private val userId: String,
    private val playlistUrl: String,
    completion: Continuation<*>?,
    private val kind: Int
) : PlaylistCacheTask<R>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): Result<R> = runCatching {
        val service = owner.firestoreService
        val key = accountKey(userId, playlistUrl)
        val data = service.read(service.accountDocument(key)) ?: throw NoSuchElementException("No cloud data for $key")
        val value: Any = if (kind == 20) profileOf(data["profile"] as? Map<*, *> ?: throw NoSuchElementException("No cloud profile for $key"))
        else AppSettingsEntity(
            key,
            (data["settings"] as? Map<*, *> ?: throw NoSuchElementException("No cloud settings for $key")).entries
                .associate { it.key.toString() to it.value },
            (data["settingsUpdatedAt"] as? Number)?.toLong() ?: 0L
        )
        value as R
    }

    private fun profileOf(map: Map<*, *>): ProfileEntity {
        fun long(name: String, default: Long) = (map[name] as? Number)?.toLong() ?: default
        fun text(name: String) = map[name] as? String
        return ProfileEntity(
            long("id", ProfileEntity.DEFAULT_PROFILE_ID),
            text("name") ?: "",
            text("avatarId") ?: ProfileEntity.DEFAULT_AVATAR_ID,
            long("colorArgb", ProfileEntity.DEFAULT_COLOR_ARGB),
            long("position", 0L).toInt(),
            text("pinHash"),
            text("kind") ?: ProfileEntity.KIND_STANDARD,
            text("cloudId") ?: ProfileEntity.DEFAULT_CLOUD_ID,
            long("createdAt", 0L),
            long("lastUsedAt", 0L),
            long("updatedAt", 0L)
        )
    }
}

/**
 * ProfileRepository.syncWithTimestamp's update, launched on the cloud service's scope: writes [timestamp] into
 * the field [key] of the account document [accountId]. With no one signed in, or on a failed write, nothing
 * is written (the update is best effort).
 */
class DeadProfileWatcher(
    private val service: CloudService,
    private val accountId: String,
    private val key: String?,
    private val timestamp: Long,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    fun run() {
        // With no field named (saveProfile without data), there is nothing to stamp.
        if (key == null) return
        try {
            service.write(service.accountDocument(accountId), mapOf(key to timestamp))
        } catch (e: Exception) {
            // best effort
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
