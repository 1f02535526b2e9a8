package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A playlist file read by M3uPlaylistParser: stream lines become entries typed by their URL, and a
 * bad entry is skipped with its line number. The first commit's attribute pattern is an empty
 * literal, so an entry with an #EXTINF line ends in the parser's error path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class M3uPlaylistParserTest {
    private static M3uParseResult parse(String text) throws Exception {
        File file = File.createTempFile("playlist", ".m3u");
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        M3uPlaylistParser parser = new M3uPlaylistParser(new FileInputStream(file));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> parser.run(c));
    }

    @Test
    public void parsesLiveAndMovieEntriesAndSkipsTheMalformedOne() throws Exception {
        M3uParseResult result = parse("\uFEFF#EXTM3U\r\n"
                + "http://127.0.0.1:8080/live/user/pass/101.m3u8\r\n"
                + "# a comment\n"
                + "\n"
                + "http://127.0.0.1:8080/movie/user/pass/The.Night.Film.mp4?token=1\n"
                + "#EXTINF:-1 tvg-id=\"news.uk\" group-title=\"News\",News HD\n"
                + "http://127.0.0.1:8080/series/user/pass/Show.mkv\n"
                + "rtmp://127.0.0.1/live/202.ts\n"
                + "not-a-url");

        List<?> entries = result.getEntries();
        assertEquals(3, entries.size());
        M3uEntry live = (M3uEntry) entries.get(0);
        assertEquals(ChannelType.LIVE, live.getContentType());
        assertEquals("http://127.0.0.1:8080/live/user/pass/101.m3u8", live.getUrl());
        assertEquals("m3u8", live.getExtension());
        M3uEntry movie = (M3uEntry) entries.get(1);
        assertEquals(ChannelType.VOD, movie.getContentType());
        assertEquals("mp4", movie.getExtension());
        assertEquals(ChannelType.LIVE, ((M3uEntry) entries.get(2)).getContentType());
        assertEquals(2, result.getLiveCount());
        assertEquals(1, result.getVodCount());
        assertEquals(0, result.getSeriesCount());
        assertTrue(result.getLiveCategories().isEmpty());

        // The #EXTINF entry (its URL on line 7) is dropped with the line number in the message.
        String text = result.toString();
        assertTrue(text, text.contains("errors=[Line 7: "));
    }
}
