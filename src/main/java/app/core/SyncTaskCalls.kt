package app.core

import org.json.JSONObject

/**
 * SyncTask kind 12's call: the catch-up (REPLAY) categories in the order the user dragged them to, stored as the
 * account's category order - the three-argument form is CategoryRepository3.reorderCategories (the two-argument
 * getCategories reads them).
 */
@Suppress("UNCHECKED_CAST")
suspend fun CategoryRepository3.getCategories(accountId: Long, type: String, ordered: List<*>) =
    reorderCategories(accountId, type, ordered as List<CategoryItem>)


// What SyncTask's launched kinds call under names no class of the first commit holds (kinds 5 and 19; the kinds that
// no caller launches are in stubs/app/core/Sync2DeadKinds.kt).

/** Kind 5 (the profile editor's clear-photo action, DispatchTask6 kind 23): the settings screen's profile session. */
val SettingsViewModel.firebaseAuth: ConfigRepository get() = session

/** Kind 5: after the editor is reset, the profile's pending cloud files and the profile names are pushed again. */
suspend fun ConfigRepository.saveCredentials(profileId: Long) = ensureUploaded(profileId)

/** Kind 19 (the cast retry that ActionHandler3 kind 15 schedules): the item being cast. */
val CastController.currentItem: CastMediaItem? get() = currentMedia

/** Kind 19: a JSON message to the receiver on the app's namespace. */
object SessionMessages {
    @JvmStatic
    fun send(session: MediaSession?, message: JSONObject) = ParcelWriter.sendMessage(session, message)
}

/** Kind 19: where the receiver got to, in whole seconds (what the replacement resumes from). */
fun CastController.currentIndex(): Int = currentTime().toInt()

/**
 * Kind 19: stops the receiver's playback of the current item; with [keepSession] the cast stays up, and with
 * [restart] the stream is prepared and loaded again (the retry); without [keepSession] the controller resets.
 */
fun CastController.stop(keepSession: Boolean, restart: Boolean) {
    val media = currentMedia ?: return
    media.session?.remoteMediaClient?.stop()
    if (!keepSession) {
        reset()
    } else if (restart) {
        setCastingFlags(false, false)
    }
}

