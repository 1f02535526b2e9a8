package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/** The app-update settings: the latest release seen, the one the user skipped, when it was checked and its APK. */
val Context.updateDataStore: DataStore<Preferences> by preferencesDataStore(name = "update_prefs")

/** The keys of the app-update settings in Context.updateDataStore. */
object UpdateKeys {
    val latestTagKey = stringPreferencesKey("latest_tag")
    val skippedTagKey = stringPreferencesKey("skipped_tag")
    val lastCheckKey = longPreferencesKey("last_check")
    val latestApkUrlKey = stringPreferencesKey("latest_apk_url")
}

/** The app-update settings' owner, handed to the update checker beside its DataStore. */
class UpdatePrefs(val context: Context)

/** A published release of the app: its tag, whether it is a draft or a prerelease, and its files. */
class LatestRelease(
    @SerializedName("tag_name") val tagName: String?,
    @SerializedName("draft") val draft: Boolean,
    @SerializedName("prerelease") val prerelease: Boolean,
    @SerializedName("assets") val assets: List<ReleaseAsset>?,
)

/** The releases API (GitHub's REST form) on the base URL the app is set up with. */
interface ReleaseApi {
    @GET("repos/{owner}/{repo}/releases/latest")
    suspend fun latestRelease(
        @Path("owner") owner: String,
        @Path("repo") repo: String,
        @Header("Accept") accept: String,
        @Header("X-GitHub-Api-Version") apiVersion: String,
    ): Response<LatestRelease>
}
