package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import org.junit.Test;

/** A trailer entry of TMDB's videos list is read by its JSON keys, not by the field names. */
public class TmdbVideoJsonTest {
    @Test
    public void readsTrailerByPayloadKeys() {
        String json = "{\"id\":\"v1\",\"key\":\"abc123\",\"name\":\"Official Trailer\",\"site\":\"YouTube\","
                + "\"type\":\"Trailer\",\"size\":1080,\"official\":true,\"published_at\":\"2024-05-01T10:00:00.000Z\","
                + "\"iso_639_1\":\"en\",\"iso_3166_1\":\"US\"}";
        TmdbVideo video = new Gson().fromJson(json, TmdbVideo.class);
        assertEquals("abc123", video.getKey());
        assertEquals("YouTube", video.getSite());
        assertEquals("Trailer", video.getType());
        assertEquals("2024-05-01T10:00:00.000Z", video.getPublishedAt());
        assertEquals("en", video.getLanguage());
        assertEquals(Boolean.TRUE, video.getOfficial());
        assertNull(new Gson().fromJson("{\"key\":\"k\"}", TmdbVideo.class).getOfficial());
    }
}
