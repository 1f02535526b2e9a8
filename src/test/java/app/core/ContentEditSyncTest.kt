/*
 * Exercises ContentEditSync over a fresh in-memory IPTVDatabase that is seeded with one Xtream
 * account and one channel, stream 101. Every edit goes through editChannel or applyEdits and is
 * checked from two sides: the channel row read back with SQL, and the stored edit returned by
 * getChannelEdit. The last test also signs a user in and reads the account's cloud document
 * through the same CloudRepository that ContentEditSync writes to.
 */
package app.core

import android.content.Context
import androidx.room.Room
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The save of a channel edit (ContentEditSync on IPTVDatabase, in memory): a renamed channel with a chosen logo
 * (trimmed), both fields blank bringing the provider's back, and the edit reaching the account's cloud document.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentEditSyncTest {
    /**
     * Rebuilt in memory and reseeded by each setUp, then closed by tearDown.
     */
    private lateinit var db: IPTVDatabase
    /**
     * Shared with ContentEditSync, so the test reads back exactly what the sync wrote to the
     * cloud.
     */
    private lateinit var cloud: CloudRepository
    private lateinit var sync: ContentEditSync
    private val auth = FirebaseAuth.getInstance()
    private val features = FeatureFlags()
    /**
     * Row id of the seeded account; every call names stream 101 together with this id.
     */
    private val account = 7L
    private val logo = "https://logos.test/bbc.png"

    @Before fun setUp() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val analytics = AnalyticsLogger(FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance())
        cloud = CloudRepository(auth, FirebaseFirestore.getInstance(), CategoryRepository2(db), FeatureService(analytics),
            TaskAwaiter { Tasks.forResult(null) }, features)
        // The same auth and feature flags used by the cloud repository are passed in, so turning
        // the flag on or signing in affects both.
        sync = ContentEditSync(db.channelDao(), db.playlistStore(), db.contentApi(), db, SyncPreferenceStore(context), cloud,
            auth, features, EpgCache(db), analytics, context)
        // Its cloudDocId acc_edit_sync is the document id the last test fetches.
        db.writeRow("INSERT INTO accounts (id, profileId, accountType, displayName, host, cloudDocId) VALUES (?, ?, ?, ?, ?, ?)",
            account, 1L, "XTREAM", "Home", "tv.test", "acc_edit_sync")
        // Seeds the provider values BBC One and /icons/bbc1.png that a cleared edit must bring
        // back.
        db.writeRow("INSERT INTO channels (accountId, streamId, name, streamIcon) VALUES (?, ?, ?, ?)", account, 101, "BBC One", "/icons/bbc1.png")
        auth.signOut()
    }

    @After fun tearDown() {
        auth.signOut()
        db.close()
    }

    /**
     * single() fails the test unless exactly one channel row has stream 101.
     */
    private suspend fun channel() = db.readRows("SELECT name, streamIcon FROM channels WHERE streamId = 101") { it.getText(0) to it.getText(1) }.single()

    /**
     * Null when no edit is stored for stream 101 on this account.
     */
    private suspend fun edit() = sync.getChannelEdit(101, account)

    @Test fun aTrimmedEditRenamesTheChannelAndBlankFieldsBringTheOriginalBack() = runBlocking {
        features.flags.value = true
        // No user is signed in here, and the local edit is still applied.
        sync.editChannel(101, account, " BBC 1 ", logo)
        assertEquals("BBC 1" to logo, channel())
        // The edit stores the trimmed custom values beside the provider's original name and icon.
        assertEquals(listOf("BBC 1", logo, "BBC One", "/icons/bbc1.png"), edit()!!.let { listOf(it.customName, it.customIcon, it.originalName, it.originalIcon) })

        // A name of spaces trims to blank and the logo is null, so the channel reverts and its
        // edit row is deleted.
        sync.editChannel(101, account, " ", null)
        assertEquals("BBC One" to "/icons/bbc1.png", channel())
        assertNull(edit())
    }

    @Test fun aNewerCloudEditWithoutANameBringsTheOriginalNameBack() = runBlocking {
        features.flags.value = true
        sync.editChannel(101, account, "BBC 1", logo)
        val email = "content-merge-${System.nanoTime()}@example.test"
        auth.addUser(email, "cloud-pass", HashMap())
        AuthApi(auth).signIn(email, "cloud-pass")
        // The incoming edit has a logo but no n entry, and its t is one more than the local
        // updatedAt, so it wins: the name returns to BBC One while the chosen logo stays.
        sync.applyEdits(mapOf("channel_edits" to mapOf("101" to mapOf("i" to logo, "t" to edit()!!.updatedAt + 1))), account)
        assertEquals("BBC One" to logo, channel())
    }

    @Test fun signedInEditReachesTheAccountDocument() = runBlocking {
        val email = "content-edits-${System.nanoTime()}@example.test"
        auth.addUser(email, "cloud-pass", HashMap())
        AuthApi(auth).signIn(email, "cloud-pass")
        features.flags.value = true                                         // 169 and 65
        sync.editChannel(101, account, "BBC 1", logo)
        val doc = (cloud.fetchAccountDoc("acc_edit_sync") as CloudSuccess).value!!
        // The document's channel_edits map is keyed by the stream id as a string, and its t equals
        // the local edit's updatedAt.
        assertEquals(mapOf("101" to mapOf("n" to "BBC 1", "i" to logo, "t" to edit()!!.updatedAt)), doc["channel_edits"])
    }
}
