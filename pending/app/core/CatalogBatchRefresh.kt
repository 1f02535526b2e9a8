package app.core

import android.util.Log
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async

/**
 * Rafraîchissement silencieux et séquentiel des catalogues. Le téléchargement du
 * catalogue suivant est lancé avant l'écriture DB du catalogue courant ; l'écriture DB
 * est déléguée au catalogue ([CatalogItem.upsert]).
 *
 *  - `refreshingFlag=false` si le download ou l'upsert échoue — les anciennes données
 *    restent en place ;
 *  - `updatedFlag=true` au succès de l'upsert ;
 *  - le fichier téléchargé est supprimé après l'upsert ; en sortie, un téléchargement
 *    encore en attente est annulé et son fichier éventuel supprimé.
 */
internal class CatalogBatchRefresh(
    private val items: List<CatalogItem>,
    private val refreshingFlag: BooleanState,
    private val updatedFlag: BooleanState,
    private val progress: ChannelRepository,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun run(refreshScope: CoroutineScope) {
        // Assumes at least one item; an empty list throws here, before the try, so nothing is left
        // to clean up.
        var nextPrefetch: Deferred<Result<File>>? =
            refreshScope.async { downloadToCache(items[0].url) }
        try {
            val count = items.size
            var i = 0
            while (i < count) {
                val item = items[i]
                // Never null here: the download for index i was started either above or during the
                // previous iteration.
                val downloadDef = nextPrefetch!!
                val downloadResult = downloadDef.await()
                // Lance le download du catalogue suivant AVANT l'écriture DB.
                nextPrefetch = items.getOrNull(i + 1)?.let { next ->
                    refreshScope.async { downloadToCache(next.url) }
                }
                // A failed download only skips this catalogue; the loop goes on to the next one.
                val downloaded = downloadResult.getOrNull()
                if (downloaded == null) {
                    refreshingFlag.value = false
                    Log.w(TAG, "${item.label}: download échoué (${downloadResult.exceptionOrNull()?.message}) — anciennes données conservées")
                } else {
                    try {
                        item.upsert(downloaded).onSuccess {
                            updatedFlag.value = true
                        }.onFailure { e ->
                            refreshingFlag.value = false
                            Log.w(TAG, "${item.label}: upsert échoué (${e.message})")
                        }
                    } finally {
                        // Suppression au mieux : un échec ici ne doit pas masquer le résultat.
                        try {
                            downloaded.delete()
                        } catch (e: Throwable) {
                        }
                    }
                }
                i++
                if (i < items.size) {
                    // Only checked between catalogues, so it is not called after the last one.
                    progress.ensureNoManualSyncInFlight()
                }
            }
        } finally {
            // Runs on normal exit as well. After the last item there is nothing pending; after an
            // exception or cancellation, the next download may still be running.
            nextPrefetch?.let { pending ->
                pending.cancel()
                // If the download finished before cancel(), its file exists and must be deleted.
                // Failures come back inside the Result, so getCompleted() returns rather than
                // throws.
                if (pending.isCompleted && !pending.isCancelled) {
                    try {
                        pending.getCompleted().getOrNull()?.delete()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }

    private companion object {
        const val TAG = "CatalogBgRefresh"
    }
}
