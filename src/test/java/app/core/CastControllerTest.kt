/*
 * Drives CastController against an AnalyticsService that holds receiver capabilities.
 * resolveCapabilities builds the codec set, size and bitrate limits and HDR flags from the record
 * stored for the item's receiver id, and falls back to H.264 at 1920 wide when nothing is stored;
 * isHostReachable answers from that same store. prepareSession, given a session without a media
 * client, sets errorState and leaves castingState false.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.iptvtitan.app.R

/**
 * The cast controller: the limits it gives a receiver come from the receiver's stored capabilities
 * (AnalyticsService), and with no device there is no media client, so a load ends in the code's own error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CastControllerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = AnalyticsService(context)
    /**
     * The controller is handed this same store, so whatever the tests store is what it resolves.
     */
    private val controller = CastController(context, store, ProbeStore(context), HttpHolder("ua", null))

    /**
     * The receiver string fills two slots of the item; tests vary it to pick a receiver with or
     * without stored capabilities.
     */
    private fun channel(session: MediaSession?, receiver: String = "tv-1") =
        CastMediaItem(session, "Living room", receiver, "http://127.0.0.1/live/1.ts", "News", null, true, receiver, 0.0)

    @Test
    fun aReceiverWithoutStoredCapabilitiesGetsH264At1080p() = runBlocking {
        val caps = controller.resolveCapabilities(channel(null, "tv-new"))
        assertEquals("Living room", caps.deviceName)
        assertEquals(setOf("h264", "avc", "avc1"), caps.supportedVideoCodecs)
        assertEquals(1920, caps.maxWidth)
        assertEquals(42, caps.maxBitrate)
        // Reachability follows the stored data as well: false with nothing stored, true for the
        // version-4 UHD receiver, and false once the version-3 record replaces it.
        assertFalse(controller.isHostReachable("tv-new"))
    }

    @Test
    fun aStoredUhdHevcReceiverGets2160pAndHevcUnlessVetoed() = runBlocking {
        store.storeCapabilities("tv-1", AnalyticsService.DeviceInfo(receiverVersion = 4, hevc = true, hevcMain10 = true, uhd = true))
        val uhd = controller.resolveCapabilities(channel(null))
        assertTrue("hevc" in uhd.supportedVideoCodecs)
        assertEquals(3840, uhd.maxWidth)
        assertEquals(2160, uhd.maxHeight)
        assertEquals(51, uhd.maxBitrate)
        assertTrue(uhd.supportsHdr && uhd.supportsDolbyVision)
        assertTrue(controller.isHostReachable("tv-1"))

        // Storing under the same id replaces the record: the veto drops HEVC, HDR and Dolby
        // Vision, while the UHD flag keeps the width at 3840.
        store.storeCapabilities("tv-1", AnalyticsService.DeviceInfo(receiverVersion = 3, hevc = true, hevcMain10 = true, uhd = true, hevcVeto = true))
        val vetoed = controller.resolveCapabilities(channel(null))
        assertFalse("hevc" in vetoed.supportedVideoCodecs)
        assertFalse(vetoed.supportsHdr || vetoed.supportsDolbyVision)
        assertEquals(3840, vetoed.maxWidth)
        assertFalse(controller.isHostReachable("tv-1"))
    }

    @Test
    fun withoutAMediaClientTheLoadEndsInTheCodesError() {
        val media = channel(MediaSession(null, null))
        val spec = MediaSpec(media.source, StreamKind.LIVE, emptyMap(), 0.0, media.title)
        val info = MediaInfo2(spec, "mpegts", 0.0, 0L, true, false, emptyList())
        val plan = StreamUrls(info, StreamFormat.DIRECT, null, ArrayList(), ArrayList(), emptyList())
        val result = LoadResult(media.source, "video/mp2t", true, 0.0, 0.0, info, plan, emptyList())
        // errorState starts empty, so the message checked after the call is set by prepareSession.
        assertNull(controller.errorState.value)
        controller.prepareSession(media, result, result.url)
        assertEquals(context.getString(R.string.cast_engine_no_media_client), controller.errorState.value)
        assertFalse(controller.castingState.value)
    }
}
