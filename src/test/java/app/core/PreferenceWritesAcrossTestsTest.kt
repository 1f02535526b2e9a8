package app.core

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The app's one preference store outlives a test: a write started on the main thread that the test's end cuts off
 *  (Robolectric empties the main looper) leaves the next test's writes free. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PreferenceWritesAcrossTestsTest {
    private val context = RuntimeEnvironment.getApplication()

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun a_aWriteFromTheMainThreadIsCutOffByTheTestsEnd() {
        GlobalScope.launch(Dispatchers.Main) { context.dataStore.edit { it[intPreferencesKey("cut_off")] = 1 } }
        ShadowLooper.idleMainLooper()
        Thread.sleep(500)
    }

    @Test
    fun b_theNextTestsWriteIsStoredAndReadBack() = runBlocking {
        withTimeout(5_000) { context.dataStore.edit { it[intPreferencesKey("next")] = 2 } }
        assertEquals(2, context.dataStore.data.first()[intPreferencesKey("next")])
    }
}
