/*
 * Robolectric tests that run MpvPlayer against RecordingMpv, a shadow of MPVLib whose methods only
 * append lines to a shared log, and compare that log with expected lists. drain posts a latch to
 * the player's command handler and waits for it, so every command posted earlier has been logged
 * before a test reads the log. properties filters the log down to property writes, leaving out
 * options, observations and init. clearLog empties the static log before each test, and tests
 * clear it again between steps so each check sees only the calls made since.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import dev.jdtech.mpv.MPVLib;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Playback and player controls on the MPV engine (MpvPlayer, the player the MPV view model creates): with an engine that records what
 * it is given (a test shadow of MPVLib), the saved mpv.conf, the output and the caller's options reach it in order, and
 * aspect/zoom/pan, subtitle delay and track choices reach it as mpv properties.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MpvPlayerTest {

    /** An mpv engine that records the options and properties it is given. */
    @Implements(MPVLib.class)
    public static class RecordingMpv {
        /**
         * Static, so the shadowed engine and the test share one log; a synchronized list guards
         * every append, read and clear with its lock.
         */
        static final List<String> log = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        public static MPVLib create(Context context) {
            // Returns a plain MPVLib, whose instance methods are the shadowed ones below.
            return new MPVLib();
        }

        @Implementation
        public void init() {
            log.add("init");
        }

        @Implementation
        public void setOptionString(String name, String value) {
            // Options are prefixed with "option " so properties() can tell them apart from
            // property writes.
            log.add("option " + name + "=" + value);
        }

        @Implementation
        public void setPropertyString(String name, String value) {
            log.add(name + "=" + value);
        }

        @Implementation
        public void setPropertyDouble(String name, double value) {
            // Doubles pass through Java's string conversion, so 0 is logged as 0.0 and 1.5 as 1.5,
            // the form the expected lists use.
            log.add(name + "=" + value);
        }

        @Implementation
        public void setPropertyBoolean(String name, boolean value) {
            log.add(name + "=" + value);
        }

        @Implementation
        public void observeProperty(String property, int format) {
            // Only the property name is logged; the format is dropped.
            log.add("observe " + property);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearLog() {
        RecordingMpv.log.clear();
    }

    /** Waits until the command thread has run every task posted so far. */
    private static void drain(MpvPlayer player) throws InterruptedException {
        // Tasks on the handler's thread run in posting order, so the latch is counted down only
        // after every task posted before it.
        CountDownLatch done = new CountDownLatch(1);
        player.commandHandler.post(done::countDown);
        // Fails the test instead of hanging if the command thread does not reach the latch within
        // five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private static List<String> properties() {
        List<String> out = new ArrayList<>();
        for (String line : RecordingMpv.log) {
            // Keeps only property lines: anything that is not an option, an observation or init.
            if (!line.startsWith("option ") && !line.startsWith("observe ") && !line.equals("init")) out.add(line);
        }
        return out;
    }

    @Test
    @Config(shadows = RecordingMpv.class)
    public void savedConfThenOutputThenCallerOptionsReachTheEngine() throws Exception {
        try (FileWriter conf = new FileWriter(new File(context.getFilesDir(), "mpv.conf"))) {
            // Spaces around =, a comment line and a line with no = at all; only hwdec=no and
            // cache=yes are expected as options, in file order and with the spaces trimmed.
            conf.write("hwdec = no\n# a comment\nbroken line\ncache=yes\n");
        }
        MpvPlayer player = new MpvPlayer(context);
        // The caller's vo and hwdec are expected after the file's options and vo=gpu, and before
        // init.
        player.setTrack(Arrays.asList(new ObjectPair("vo", "mediacodec_embed"), new ObjectPair("hwdec", "mediacodec")));
        drain(player);

        assertTrue(player.isReady());
        // videoOutput keeps the vo value the caller passed.
        assertEquals("mediacodec_embed", player.videoOutput);
        List<String> options = new ArrayList<>();
        for (String line : RecordingMpv.log) {
            if (line.startsWith("option ") || line.equals("init")) options.add(line);
        }
        assertEquals(Arrays.asList("option hwdec=no", "option cache=yes", "option vo=gpu",
                "option vo=mediacodec_embed", "option hwdec=mediacodec", "init"), options);
        // The embedded output also observes the subtitle text.
        assertTrue(RecordingMpv.log.contains("observe sub-text"));
        // A started player gets the unscaled picture: aspect kept, no override, zoom 1 (log2 0), no pan.
        assertEquals(Arrays.asList("keepaspect=true", "panscan=0.0", "video-aspect-override=-1", "video-zoom=0.0",
                "video-pan-x=0.0", "video-pan-y=0.0"), properties());
        player.release();
    }

    @Test
    @Config(shadows = RecordingMpv.class)
    public void aspectZoomDelayAndTrackChangesReachTheEngine() throws Exception {
        MpvPlayer player = new MpvPlayer(context);
        // An empty option list leaves just the saved file's options, vo=gpu and init before the
        // engine starts.
        player.setTrack(new ArrayList<>());
        drain(player);
        // Clears the start-up entries so the next check sees only what setVideoParams writes.
        RecordingMpv.log.clear();

        // By the expected list: false becomes keepaspect=false, 1.0 panscan, 2.0 the aspect
        // override, 4.0 the zoom, then pan x 0.25 and pan y -0.5.
        player.setVideoParams(false, 1.0d, 2.0f, 4.0f, 0.25f, -0.5f);
        drain(player);
        // The zoom goes as its base-2 logarithm: 4x is 2.
        assertEquals(Arrays.asList("keepaspect=false", "panscan=1.0", "video-aspect-override=2.0", "video-zoom=2.0",
                "video-pan-x=0.25", "video-pan-y=-0.5"), properties());

        RecordingMpv.log.clear();
        // reset writes the same unscaled picture a started player gets: keepaspect true, aspect
        // override -1, zoom and pans 0.
        player.reset();
        drain(player);
        assertEquals(Arrays.asList("keepaspect=true", "panscan=0.0", "video-aspect-override=-1", "video-zoom=0.0",
                "video-pan-x=0.0", "video-pan-y=0.0"), properties());

        RecordingMpv.log.clear();
        player.setSubDelay(1.5d);
        player.setAudioTrack(2);
        // A null subtitle track is sent as sid=no.
        player.setSubtitleTrack(null);
        player.pause();
        drain(player);
        // One drain covers all four calls, and they are logged in the order they were made.
        assertEquals(Arrays.asList("sub-delay=1.5", "aid=2", "sid=no", "pause=true"), properties());

        // A released player passes nothing on.
        player.release();
        // Waits up to five seconds for the command thread to finish after release, so nothing it
        // runs later can land in the cleared log.
        player.commandThread.join(5000L);
        RecordingMpv.log.clear();
        player.setSubDelay(3.0d);
        assertTrue(RecordingMpv.log.isEmpty());
    }

    @Test
    @Config(shadows = RecordingMpv.class)
    public void engineReportsReachTheListenerInMilliseconds() {
        MpvPlayer player = new MpvPlayer(context);
        List<String> heard = new ArrayList<>();
        player.listener = new PlayerListener() {
            public void onPosition(long positionMs) { heard.add("position " + positionMs); }
            public void onDuration(long durationMs) { heard.add("duration " + durationMs); }
            public void onPauseChanged(boolean paused) { heard.add("paused " + paused); }
            public void onBuffering(boolean buffering) { heard.add("buffering " + buffering); }
            public void onEnded() { heard.add("ended"); }
        };
        // The callbacks are called directly on the test thread; durations and positions given in
        // seconds reach the listener times 1000, so 90 becomes 90000 ms.
        player.onLongProperty("duration", 90L);
        player.onLongProperty("time-pos", 12L);
        // A width report updates videoWidth but sends nothing to the listener.
        player.onLongProperty("width", 0L);
        player.onFlagProperty("pause", true);
        // eof-reached false gives no event; only true produces ended.
        player.onFlagProperty("eof-reached", false);
        player.onFlagProperty("eof-reached", true);
        assertEquals(Arrays.asList("duration 90000", "position 12000", "paused true", "ended"), heard);
        // position keeps the converted value, 12 s as 12000 ms.
        assertEquals(12000L, player.position);
        assertEquals(0, player.videoWidth);
        player.release();
    }
}
