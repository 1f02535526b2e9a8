/*
 * Writes three stations straight into the radios table with raw SQL, then reads them back through
 * RadioRepository and RatingDao. The default locale is set to US before the database opens and
 * restored after it closes, so country names come out in English.
 */
package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import androidx.room.Room
import androidx.room.util.performSuspending
import java.util.Locale
import kotlinx.coroutines.flow.first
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
 * Radio: stations stored in IPTVDatabase's radios table are listed by RadioRepository as one
 * "Radio <country>" category per country, sorted by name, and searched by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RadioStationsTest {
    private lateinit var db: IPTVDatabase
    /**
     * Holds the locale in force before the test so close() can restore it.
     */
    private val locale = Locale.getDefault()

    @Before fun open() {
        Locale.setDefault(Locale.US)
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()
    }

    @After fun close() {
        db.close()
        Locale.setDefault(locale)
    }

    @Test fun storedStationsListedAsCountryCategories() = runBlocking {
        // Each row gets i + 1 as its syntheticStreamId, so the ids are 1 to 3.
        performSuspending(db, false, true) { c ->
            listOf(kotlin.Triple("u1", "Radio Eins", "DE"), kotlin.Triple("u2", "FIP", "FR"), kotlin.Triple("u3", "Bayern 3", "DE")).forEachIndexed { i, (uuid, name, country) ->
                c.prepare("INSERT INTO radios (stationUuid, syntheticStreamId, name, streamUrl, countryCode) VALUES (?, ?, ?, ?, ?)").use { st ->
                    st.bindText(1, uuid); st.bindLong(2, i + 1L); st.bindText(3, name)
                    st.bindText(4, "http://127.0.0.1/$uuid"); st.bindText(5, country); st.step()
                }
            }
        }
        val repository = RadioRepository(HttpHolder("test", null), RatingDao(db), IoDispatcher)
        val radios = repository.loadRadios().getOrNull()!!
        // The two DE stations merge into a single category, and sorting by name puts France before
        // Germany; each streamUrl is "radio_" plus the country code.
        assertEquals(listOf("Radio France", "Radio Germany"), radios.map { it.name })
        assertEquals(listOf("radio_FR", "radio_DE"), radios.map { it.streamUrl })
        // "germ" matches "Radio Germany" despite the capital G, so the search ignores case.
        assertEquals(listOf("Radio Germany"), repository.radioFlow("germ").first().map { it.name })
        // Both German rows are counted under "DE".
        assertEquals(2L, RatingDao(db).countRadios("DE"))
    }
}
