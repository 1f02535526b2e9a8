package app.core

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** SyncTask's text debounce (kind 17): a changed text is stored once the delay it was given has passed. */
class SyncTaskTest {
    @Test fun aChangedTextIsStoredEvenWithNoDelay() {
        val state = mutableStateOf<String?>("old")
        runBlocking { SyncTask(17, 0, 0L, "new", state).run(null) }
        assertEquals("new", state.value)
    }
}
