/*
 * Builds FavoritesSyncWorker by hand through AppWorkerFactory's Assisted lambda, with every
 * dependency wired to one in-memory Room database and the shared FirebaseAuth and Firestore
 * instances. The first test creates and signs in a unique user, stores a profile, account,
 * favourites and one pending operation, then runs doWork and reads the account's cloud document
 * back through CloudRepository. The second test drives ContentCacheLoader alone, checking how
 * cached movie and series entries are stored once and normalised on read. tearDown signs out and
 * closes the database, since the auth instance outlives each test.
 */
package com.velrator.iptvtitan.worker

import android.content.Context
import androidx.room.Room
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.core.AccountEntity
import app.core.AccountType
import app.core.AnalyticsLogger
import app.core.AppWorkerFactory
import app.core.AuthApi
import app.core.CategoryRepository2
import app.core.ChannelSyncRepository
import app.core.CloudRepository
import app.core.CloudSuccess
import app.core.ContentCacheLoader
import app.core.FavoriteEntity
import app.core.FeatureFlags
import app.core.FeatureService
import app.core.PendingFavoriteOp
import app.core.PreferenceStore
import app.core.ProfileEntity
import app.core.SyncPreferenceStore
import app.core.TaskAwaiter
import app.core.cloudDocId
import app.core.persist
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.velrator.iptvtitan.data.IPTVDatabase
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The favourites sync worker, made by the app's worker factory, uploads a signed-in user's pending
 * favourites of an account to the cloud (Firestore stand-in, in memory) in the user's order and clears the
 * pending operations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoritesSyncWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance per test, so each test gets its own database.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()

    @After
    fun tearDown() {
        // FirebaseAuth.getInstance is shared, so signing out keeps one test's user out of the
        // next.
        FirebaseAuth.getInstance().signOut()
        database.close()
    }

    /**
     * The favourites worker needs no input. The empty factory only fills the parameter, and the
     * updaters throw if the worker reports progress or goes foreground.
     */
    private fun parameters() = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
        0, 0, Executors.newSingleThreadExecutor(), Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
        AppWorkerFactory(emptyMap()), ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
        ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })

    @Test
    fun pendingFavouritesSyncToTheSignedInUsersAccountDocument() = runBlocking {
        val auth = FirebaseAuth.getInstance()
        // Starts signed out, whatever a previous test left behind.
        auth.signOut()
        // Sets the flags to true before they are handed to CloudRepository and the worker.
        val features = FeatureFlags().apply { flags.value = true }
        val profiles = CategoryRepository2(database)
        val logger = FeatureService(AnalyticsLogger(FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance()))
        val cloud = CloudRepository(auth, FirebaseFirestore.getInstance(), profiles, logger, TaskAwaiter { Tasks.forResult(null) }, features)
        // nanoTime makes the address differ on each run, so addUser never meets an existing user.
        val email = "favsync-${System.nanoTime()}@example.test"
        auth.addUser(email, "cloud-pass", HashMap())
        AuthApi(auth).signIn(email, "cloud-pass")

        val now = System.currentTimeMillis()
        // The returned id becomes the account's profile.
        val profileId = profiles.persist(ProfileEntity(0L, "Main", "av_01", 0xFF7B4DFFL, 0, null, ProfileEntity.KIND_STANDARD, "p_main", now, now, now))
        val accounts = ChannelSyncRepository(database, PreferenceStore(context))
        val accountId = accounts.saveItem(AccountEntity(0L, profileId, AccountType.XTREAM, "Home panel", "http", "fav.example.test", 8080,
            null, "viewer", "secret", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null,
            false, null, null, 1, emptyList(), null, null, 0L))
        val settings = SyncPreferenceStore(context)
        settings.setCurrentStream(accountId)
        val favorites = database.favoritesApi()
        // Inserted out of position order: ordered by position, 7 (0), 30 (1) and 12 (2) give the
        // expected upload list [7, 30, 12].
        favorites.upsert(listOf(FavoriteEntity(accountId = accountId, contentType = "LIVE", streamId = 12, position = 2),
            FavoriteEntity(accountId = accountId, contentType = "LIVE", streamId = 7, position = 0),
            FavoriteEntity(accountId = accountId, contentType = "LIVE", streamId = 30, position = 1)))
        val pending = database.favoritesRepository()
        // Only stream 12 has a pending operation, yet the uploaded list holds all three
        // favourites.
        pending.insert(PendingFavoriteOp(accountId, "LIVE", 12, true, now))

        // createWorker resolves the class name to this Provider, whose Assisted lambda is then
        // called with the context and parameters.
        val factory = AppWorkerFactory(mapOf(FavoritesSyncWorker::class.java.name to Provider {
            AppWorkerFactory.Assisted { ctx, params ->
                FavoritesSyncWorker(ctx, params, settings, database.contentApi(), accounts, pending, favorites, cloud, auth,
                    features, ContentCacheLoader(database.movieDao(), database.databaseProvider()))
            }
        }))
        val worker = factory.createWorker(context, FavoritesSyncWorker::class.java.name, parameters()) as FavoritesSyncWorker

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val key = accounts.getAccount(accountId)!!.cloudDocId()
        // The cast fails the test unless the fetch gave CloudSuccess with a document.
        val doc = (cloud.fetchAccountDoc(key) as CloudSuccess).value!!
        // single() requires exactly one list value in the document.
        assertEquals(listOf(7, 30, 12), doc.values.filterIsInstance<List<*>>().single())
        // A successful run empties the pending queue.
        assertTrue(pending.fetchAll().isEmpty())
    }

    @Test
    fun cachedMovieAndSeriesFavouritesAreStoredOnceAndReadBack() = runBlocking {
        val loader = ContentCacheLoader(database.movieDao(), database.databaseProvider())
        // Keys come from buildKey(id, type). Movie 6 has no entry, the movie's tm is empty and the
        // series title is only a blank.
        val cache = mapOf(ContentCacheLoader.buildKey(5, "MOVIE") to mapOf("t" to "Heat", "p" to null, "c" to "9", "e" to "mkv", "tm" to ""),
            ContentCacheLoader.buildKey(8, "SERIES") to mapOf("t" to " ", "p" to "cover.png", "tm" to "77"))
        loader.cacheItems(3L, "MOVIE", listOf(5, 6), cache)
        loader.cacheItems(3L, "SERIES", listOf(8), cache)
        // Stored again with another title: the rows already stored stay as they were.
        loader.saveMovie(3L, 5, "Other", null, null, null, null)

        val back = loader.fetchEntries(3L, listOf(5, 6), listOf(8))
        // The empty tm reads back as null; the other fields are unchanged.
        assertEquals(mapOf("t" to "Heat", "p" to null, "c" to "9", "e" to "mkv", "tm" to null), back["MOVIE_5"])
        // The blank series title reads back as Unknown.
        assertEquals(mapOf("t" to "Unknown", "p" to "cover.png", "tm" to "77"), back["SERIES_8"])
        // Two entries only: movie 6 had no cache entry, so nothing is stored or returned for it.
        assertEquals(2, back.size)
    }
}
