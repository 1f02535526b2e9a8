/*
 * Parses one fixed TMDB series-details answer with a plain Gson into TmdbSeriesDetailsResponse and
 * checks its nested parts: seasons with episodes, the aggregate cast and its roles, external ids
 * and recommendations. The JSON holds deliberately malformed role data. This pins down how the
 * model copes with a null roles field and with a roles array holding a non-object element.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import java.util.List;
import org.junit.Test;

/**
 * A TMDB series-details answer (with its appended aggregate credits, seasons, ids, videos and
 * recommendations) read into the app's model as its Gson converter reads it.
 */
public class TmdbSeriesDetailsTest {
    /**
     * The three cast entries cover a normal roles array, a null roles field, and a roles array
     * whose first element is a string rather than an object.
     */
    private static final String DETAILS = "{\"id\":1399,\"name\":\"Game of Thrones\",\"original_name\":\"Game of Thrones\","
            + "\"overview\":\"Seven noble families fight.\",\"first_air_date\":\"2011-04-17\",\"episode_run_time\":[60],"
            + "\"vote_average\":8.4,\"number_of_seasons\":8,\"in_production\":false,"
            + "\"seasons\":[{\"id\":3624,\"season_number\":1,\"name\":\"Season 1\",\"air_date\":\"2011-04-17\","
            + "\"episodes\":[{\"id\":63056,\"episode_number\":1,\"name\":\"Winter Is Coming\",\"runtime\":62}]}],"
            + "\"aggregate_credits\":{\"cast\":[{\"id\":22970,\"name\":\"Peter Dinklage\",\"order\":0,"
            + "\"roles\":[{\"credit_id\":\"c1\",\"character\":\"Tyrion Lannister\",\"episode_count\":67}],\"total_episode_count\":67},"
            + "{\"id\":1223786,\"name\":\"Emilia Clarke\",\"roles\":null},"
            + "{\"id\":239019,\"name\":\"Kit Harington\",\"roles\":[\"bad\",{\"character\":\"Jon Snow\"}]}]},"
            + "\"external_ids\":{\"imdb_id\":\"tt0944947\"},"
            + "\"videos\":{\"results\":[{\"key\":\"abc123\",\"site\":\"YouTube\",\"type\":\"Trailer\"}]},"
            + "\"recommendations\":{\"page\":1,\"results\":[{\"id\":1402,\"name\":\"The Walking Dead\"}],\"total_pages\":1}}";

    @Test
    public void readsSeriesDetailsWithCastSeasonsAndRecommendations() {
        // No type adapters are registered, so every nested read relies on the model classes alone.
        TmdbSeriesDetailsResponse details = new Gson().fromJson(DETAILS, TmdbSeriesDetailsResponse.class);
        assertEquals(1399, details.getId());
        assertEquals("Game of Thrones", details.getName());
        assertEquals(Integer.valueOf(8), details.getNumberOfSeasons());

        List<?> seasons = details.getSeasons();
        TmdbSeason first = (TmdbSeason) seasons.get(0);
        // getEpisodes gives an untyped list, hence the cast. getEpisodeNumber is boxed, hence
        // intValue.
        assertEquals(1, ((EpisodeEntry) first.getEpisodes().get(0)).getEpisodeNumber().intValue());
        assertEquals("Winter Is Coming", ((EpisodeEntry) first.getEpisodes().get(0)).getName());

        List<TmdbAggregateCastMember> cast = details.getAggregateCredits().getCast();
        assertEquals(3, cast.size());
        assertEquals("Tyrion Lannister", cast.get(0).getCharacter());
        // A null roles field leaves the character null instead of failing the whole parse.
        assertNull(cast.get(1).getCharacter());
        // A role entry that is no object is skipped.
        assertEquals("Jon Snow", cast.get(2).getCharacter());

        assertEquals("tt0944947", details.getExternalIds().getImdbId());
        // The recommendations block is read through getSimilar. Its one result gives a size of 1.
        assertEquals(1, details.getSimilar().getSize());
        assertTrue(!details.getSimilar().isEmpty());
    }
}
