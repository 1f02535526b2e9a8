package app.core

import android.content.Context
import androidx.room.Room
import androidx.room.util.performSuspending
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A replay programme's window: IptvRepository.fetchProgramGuide hands the guide's ChannelRepository
 * (made by the app's component) to ReplayUtil as its ProgramSource; the native steps (the test's shadow) ask for
 * a time and a range, and the stored guide's programme airing then gives the replay window its title,
 * description and bounds. A time no stored programme covers leaves the window without them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowNativeBridge::class])
class ReplayGuideWindowTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val hour = 3_600_000L
    private val base = 1_700_000_000_000L
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private var asked = 0L

    @Before
    fun setUp() {
        readyWorkManager(context)
        ShadowNativeBridge.queries.clear()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        runBlocking {
            performSuspending(db, false, true) { c ->
                TableInsertAdapter(17).insert(c, listOf(
                    EpgEvent("e1", "epg.101", "Morning News", "The news", base, base + hour),
                    EpgEvent("e2", "epg.101", "Noon Film", "A film", base + hour, base + 3 * hour),
                    EpgEvent("e3", "epg.102", "Other channel", null, base + hour, base + 2 * hour)))
            }
        }
        // Step 2 gives the search's start, 5 the time asked for, 3 the range searched, 4 the playable range
        // (the programme's bounds when one was found) and 6 confirms the swap.
        ShadowNativeBridge.query = { f ->
            when (f[0]) {
                "2" -> mapOf("0" to base.toString())
                "5" -> mapOf("0" to asked.toString())
                "3" -> mapOf("0" to f[1]!!, "1" to f[2]!!, "2" to f[3]!!)
                "4" -> mapOf("0" to (f[5] ?: f[1]!!), "1" to (f[6] ?: f[1]!!), "2" to "0")
                "6" -> mapOf("0" to "1")
                else -> null
            }
        }
    }

    @After
    fun tearDown() {
        ShadowNativeBridge.query = null
        db.close()
    }

    private fun window(time: Long): Any? = runBlocking {
        asked = time
        val guide = component.get(ChannelRepository::class.java)
        component.get(IptvRepository::class.java)
            .fetchProgramGuide(guide, "epg.101", ReplayWindow(null, null, base, base + hour, false), true, base + 4 * hour, 0)
    }

    @Test
    fun theStoredProgrammeAiringAtTheAskedTimeIsTheReplayWindow() {
        assertEquals(ReplayWindow("Noon Film", "A film", base + hour, base + 3 * hour, false), window(base + 2 * hour))
        // The programme's bounds went to the native range step.
        val range = ShadowNativeBridge.queries.single { it[0] == "4" }
        assertEquals(listOf("1", "${base + hour}", "${base + 3 * hour}"), range.drop(4))
    }

    @Test
    fun aTimeNoStoredProgrammeCoversHasNoTitle() {
        assertEquals(ReplayWindow(null, null, base + 5 * hour, base + 5 * hour, false), window(base + 5 * hour))
        assertEquals(listOf("0", null, null), ShadowNativeBridge.queries.single { it[0] == "4" }.drop(4))
    }
}
