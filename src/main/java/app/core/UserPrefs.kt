/*
 * Reads and writes a user's login session and download figures in the DataStore from
 * OpenSubtitlesPrefs.getOpenSubtitlesDataStore2. The key fields name the stored entries. Each flow
 * and getter wraps the store's data flow in a UserPrefsFlow tagged with its own number, and each
 * getter keeps only the first value. Writes and clears go through AppUtils3.invokeWithCallback,
 * with an action object that carries the new values.
 */
package app.core

import android.content.Context
import app.core.UserPrefsFlow as SharedFlow
import app.core.anyPreferencesKey as PreferenceKey
import app.core.RawObjectPair as ObjectPair
import app.core.RemainingDownloadsWriter as PlaybackAction

class UserPrefs(val context: Context) {
  @JvmField
  val usernameKey = PreferenceKey("os_username")
  @JvmField
  val passwordEncryptedKey = PreferenceKey("os_password_encrypted")
  @JvmField
  val jwtTokenKey = PreferenceKey("os_jwt_token")
  @JvmField
  val tokenExpiryKey = PreferenceKey("os_token_expiry")
  @JvmField
  val remainingDownloadsKey = PreferenceKey("os_remaining_downloads")
  @JvmField
  val allowedDownloadsKey = PreferenceKey("os_allowed_downloads")
  @JvmField
  val userLevelKey = PreferenceKey("os_user_level")
  @JvmField
  val isVipKey = PreferenceKey("os_is_vip")
  @JvmField
  val userIdKey = PreferenceKey("os_user_id")
  /**
   * These flows are built once per UserPrefs instance, whereas each getter below builds a new
   * wrapper on every call.
   */
  val usernameFlow = SharedFlow(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).dataStore.data, this, 6)
  val passwordFlow = SharedFlow(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).dataStore.data, this, 7)
  val jwtTokenFlow = SharedFlow(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).dataStore.data, this, 8)

  init {
    OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).data
  }

  val tokenExpiryFlow = SharedFlow(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).dataStore.data, this, 9)
  val remainingDownloadsFlow = SharedFlow(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).dataStore.data, this, 10)
  val allowedDownloadsFlow = SharedFlow(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).dataStore.data, this, 11)
  val userLevelFlow = SharedFlow(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).dataStore.data, this, 12)

  suspend fun clearAll() {
    AppUtils3.invokeWithCallback(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context), ClearAllAction(2, null, 3))
  }

  suspend fun clearSession() {
    AppUtils3.invokeWithCallback(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context), TaskSuspendLambda(this, null, 24))
  }

  /**
   * Returns a pair only when the stored username and password are both non-empty and the password
   * decrypts to a non-empty string; in every other case it returns null.
   */
  suspend fun getCredentials(): ObjectPair? {
    val username = awaitFirst(SharedFlow(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).dataStore.data, this, 0)) as String?
    val password = awaitFirst(SharedFlow(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).dataStore.data, this, 1)) as String?
    if (username != null && username.isNotEmpty() && password != null && password.isNotEmpty()) {
      val decrypted = AesCodec.decrypt(password)
      // An empty result from AesCodec.decrypt means no credentials are returned, even though a
      // username is stored.
      if (decrypted.isNotEmpty()) return ObjectPair(username, decrypted)
    }
    return null
  }

  /**
   * A missing entry reads as false here. getUserLevel and getRemainingDownloads likewise read a
   * missing entry as 0.
   */
  suspend fun isVip(): Boolean {
    return awaitFirst(SharedFlow(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).dataStore.data, this, 2)) as Boolean? ?: false
  }

  suspend fun getUserLevel(): Int {
    return awaitFirst(SharedFlow(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).dataStore.data, this, 3)) as Int? ?: 0
  }

  suspend fun getRemainingDownloads(): Int {
    return awaitFirst(SharedFlow(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).dataStore.data, this, 4)) as Int? ?: 0
  }

  // The token counts as expired five minutes before its stored expiry time.
  suspend fun isTokenExpired(): Boolean {
    // With a stored expiry of 1,000,000 ms, the token counts as expired from 700,000 ms onward. A
    // missing expiry reads as 0, so it always counts as expired.
    val expiry = awaitFirst(SharedFlow(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context).dataStore.data, this, 5)) as Long? ?: 0L
    return System.currentTimeMillis() >= expiry - 5 * 60 * 1000L
  }

  /**
   * PreferenceWriter receives the values in a different order, with userId last, so a change to
   * either signature must keep the arguments aligned.
   */
  suspend fun saveSession(userId: Long, username: String, password: String, jwtToken: String) {
    AppUtils3.invokeWithCallback(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context), PreferenceWriter(this, username, password, jwtToken, userId, null))
  }

  suspend fun saveRemainingDownloads(count: Int) {
    AppUtils3.invokeWithCallback(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context), PlaybackAction(this, count, null))
  }

  /**
   * remaining may be null and is passed to PlaybackStateUpdater as it is.
   */
  suspend fun saveSubscriptionInfo(userLevel: Int, allowedDownloads: Int, plan: String, vip: Boolean, remaining: Int?) {
    AppUtils3.invokeWithCallback(OpenSubtitlesPrefs.getOpenSubtitlesDataStore2(context), PlaybackStateUpdater(this, userLevel, allowedDownloads, plan, vip, remaining, null))
  }
}
