package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the local HLS server serves by: HTTP Range headers, MIME types by extension, VTT cue timings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalServerRulesTest {
    @Test
    public void rangeHeaderGivesTheInclusiveRangeOfTheFile() {
        assertEquals(new ByteRange(200L, 999L), AppUtils2.parseRange(1000L, "bytes=200-"));
        assertEquals(new ByteRange(900L, 999L), AppUtils2.parseRange(1000L, "bytes=900-2000"));
        assertEquals(new ByteRange(700L, 999L), AppUtils2.parseRange(1000L, "bytes=-300"));
        assertEquals(new ByteRange(100L, 100L), AppUtils2.parseRange(1000L, "Bytes=100-50"));
    }

    @Test
    public void unsatisfiableOrForeignRangesGiveNone() {
        assertNull(AppUtils2.parseRange(1000L, "bytes=1000-"));
        assertNull(AppUtils2.parseRange(1000L, "bytes=-0"));
        assertNull(AppUtils2.parseRange(1000L, "items=0-5"));
        assertNull(AppUtils2.parseRange(0L, "bytes=0-"));
        assertNull(AppUtils2.parseRange(1000L, null));
    }

    @Test
    public void mimeTypesFollowTheExtension() {
        assertEquals("application/vnd.apple.mpegurl", AppUtils2.mimeTypeForExtension("m3u8"));
        assertEquals("video/mp2t", AppUtils2.mimeTypeForExtension("ts"));
        assertEquals("text/vtt; charset=utf-8", AppUtils2.mimeTypeForExtension("vtt"));
        assertEquals("application/octet-stream", AppUtils2.mimeTypeForExtension("key"));
        assertEquals("application/octet-stream", AppUtils2.mimeTypeForExtension("MP4"));
    }

    @Test
    public void cueTimingsAreNormalisedAndOtherLinesKept() {
        String vtt = "WEBVTT\n\n1:02.5 --> 1:04 align:start\nHello\nbad --> 1:00\n";
        String out = new String(AppUtils2.normalizeVttTimestamps(vtt.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        assertEquals("WEBVTT\n\n01:02.500 --> 01:04.000 align:start\nHello\nbad --> 1:00\n", out);
        assertEquals("01:30:00.000", AppUtils2.formatTimecode("0:90:00"));
        assertNull(AppUtils2.formatTimecode("12"));
    }
}
