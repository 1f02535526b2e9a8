package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The guide's channel mapping rules: guide channels bound to the account's channels through the
 * source's mappings (by guide key, else by channel name); the automatic matching of the rest is the
 * native engine's, absent here, so those stay unmatched; names are normalised
 * for matching (country codes and decoration dropped, quality tags kept).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpgMatcherTest {
    private val context = RuntimeEnvironment.getApplication()
    private val channels = listOf(
        ChannelEntry(101, EpgMatcher.epgKeyWithIndex(101, 7L), null),
        ChannelEntry(102, "cnn.us", null),
        ChannelEntry(103, EpgMatcher.epgKeyWithIndex(103, 7L), null),
    )
    private fun guide(vararg ids: String) = ids.map { ChannelGroup(it, listOf(LocalizedText(it.uppercase(), "en")), null) }

    @Test
    fun mappingsBindGuideChannelsByKeyAndByName() {
        val mappings = listOf(
            EpgChannelMapping(1L, "bbc1.uk", "_titan_epg_7_101", true),
            EpgChannelMapping(1L, "cnn", "cnn.us", false),
            EpgChannelMapping(1L, "gone", "_titan_epg_7_999", false),
        )
        val result = EpgMatcher.matchChannels(context, guide("bbc1.uk", "cnn"), channels, mappings)

        assertEquals(mapOf("bbc1.uk" to setOf(101), "cnn" to setOf(102)), result.byXmltvId)
        assertEquals(setOf(101, 102), result.matchedChannels)
        assertEquals(mapOf("bbc1.uk" to setOf("_titan_epg_7_101"), "cnn" to setOf("cnn.us")), result.namesByXmltvId)
        assertTrue(result.unmatchedXmltvIds.isEmpty())
        assertEquals(mapOf(0 to 2), result.qualityCounts)
    }

    @Test
    fun guideChannelsWithoutMappingStayUnmatchedWithoutTheEngine() {
        val result = EpgMatcher.matchChannels(context, guide("bbc1.uk", "arte.fr"), channels,
            listOf(EpgChannelMapping(1L, "bbc1.uk", "_titan_epg_7_101", true)))

        assertEquals(mapOf("bbc1.uk" to setOf(101)), result.byXmltvId)
        assertEquals(setOf("arte.fr"), result.unmatchedXmltvIds)
        assertEquals(setOf(101), result.matchedChannels)
    }

    @Test
    fun namesLoseCountryCodesAndDecorationButKeepQualityTags() {
        assertEquals("BBC One HD", EpgMatcher.normalizeName("UK | BBC One HD"))
        assertEquals("BBC One | HD", EpgMatcher.normalizeName("BBC One | HD"))
        assertEquals("TF1", EpgMatcher.normalizeName("FR: TF1 | DE"))
        assertEquals("News", EpgMatcher.normalizeName("★ News ★"))
        assertEquals("  ", EpgMatcher.normalizeName("  "))
    }
}
