package app.core

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The lists' variant grouping reads release names through QualityParser: the title part of a name without its
 * trailing quality tag, and the quality from the app's native parser, which is absent here, so every name parses
 * to the unknown SD variant and the library is marked unavailable after the failed link.
 */
class QualityParserTest {
    private val saved = NativeLib.status

    @After fun restore() { NativeLib.status = saved }

    @Test fun titleLosesItsTrailingQualityTag() {
        assertEquals("The Matrix", QualityParser.cleanTitle("The Matrix 1080p"))
        assertEquals("Movie Name", QualityParser.cleanTitle("FR | 4K | Movie Name [VF] 1080p"))
    }

    @Test fun withoutTheNativeParserEveryNameIsUnknownSd() {
        NativeLib.status = 0
        val info = QualityParser.parseReleaseInfo("Heat 4K HDR", "fr")
        assertEquals(Quality.SD, info.quality)
        assertEquals("?", info.detailedQuality.label)
        assertTrue(info.detailedQuality.isUnknown)
        assertNull(info.language)
        assertNull(info.codec)
        assertEquals(0, info.leaderScore)
        // The failed link marks the library unavailable, so later names skip the native call.
        assertFalse(NativeLib.loader.isAvailable())
        assertEquals(0, QualityParser.parseLeaderScore("Heat 1080p", null))
    }
}
