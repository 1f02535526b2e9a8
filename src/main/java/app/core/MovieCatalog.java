/*
 * Holds a fixed demo catalog in static lists and maps and turns it into per-person credit lists.
 * Movies use 9800xx ids, demo people negative ids from -900001 to -900008, and the two demo series
 * 970001 and 970002; these ranges are what isPersonId and isSeriesId test. findMovie and
 * findPerson scan their lists linearly and return the first match or null. buildFilmography joins
 * the movie and series cast maps with those lookups to build a sorted TmdbCredits result. The
 * methods shown here only read the static data and never write to it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import app.core.MovieCatalogRecords.CastEntry;
import app.core.MovieCatalogRecords.MovieInfo;
import app.core.MovieCatalogRecords.PersonInfo;
import app.core.MovieCatalogRecords.SeriesInfo;

// Shared in-memory demo catalog of movies, series, people and their cast.
public abstract class MovieCatalog {

    /**
     * Eleven movies with distinct ids; findMovie returns the first id match, so a duplicated id
     * would hide the later entry. Only the first three pass a backdrop and a nonzero popularity
     * argument; the other eight pass null and 0.
     */
    public static final List movies = ArraysKt.toList(new MovieInfo[] { new MovieInfo(980010, "Big Buck Bunny", "file:///android_asset/demo/posters/big-buck-bunny.webp", "file:///android_asset/demo/backdrops/backdrop-bunny.webp", 10378, "Animation, Comedy, Family", "2008", 7.5f, "Big Buck Bunny tells the story of a giant rabbit with a heart bigger than himself. When three bullies harass him, something snaps and he decides to teach them a lesson."), new MovieInfo(980011, "Sintel", "file:///android_asset/demo/posters/sintel.webp", "file:///android_asset/demo/backdrops/backdrop-sintel.webp", 45745, "Animation, Fantasy, Drama", "2010", 8.0f, "A lonely young woman, Sintel, helps and befriends a dragon, whom she calls Scales. But when the dragon is taken from her, she embarks on a dangerous quest to find her friend."), new MovieInfo(980012, "Elephants Dream", "file:///android_asset/demo/posters/elephants-dream.webp", "file:///android_asset/demo/backdrops/backdrop-elephants-dream.webp", 9761, "Animation, Sci-Fi", "2006", 6.5f, "Proog and Emo journey through a mysterious machine. While Proog is convinced of the dangers, Emo remains skeptical, leading to a surreal exploration of perception and reality."), new MovieInfo(980001, "The Last Marauder", "file:///android_asset/demo/posters/theLastMarauder.png", null, 0, "Action, Adventure", "2024", 8.2f, "In a world ravaged by chaos, one warrior stands alone against the darkness. The Last Marauder must journey across treacherous lands to save what remains of humanity."), new MovieInfo(980002, "Ice Dragon City", "file:///android_asset/demo/posters/icedragoncity.png", null, 0, "Fantasy, Animation", "2024", 8.5f, "In the frozen north, an ancient city awakens. Young Lyra discovers she can communicate with the legendary ice dragons, and must unite them to face a rising evil."), new MovieInfo(980003, "The Cursed Artifact", "file:///android_asset/demo/posters/thecrusedartifact.png", null, 0, "Horror, Mystery", "2024", 7.8f, "An archaeologist uncovers an ancient relic that holds a terrible secret. As darkness spreads, she must solve the mystery before it consumes everything she loves."), new MovieInfo(980004, "Iron Will", "file:///android_asset/demo/posters/ironwill.png", null, 0, "Drama, Sport", "2024", 8.0f, "A former champion returns to the ring after a devastating injury. Against all odds, he must prove that determination and heart can overcome any obstacle."), new MovieInfo(980005, "Jungle Heart", "file:///android_asset/demo/posters/jungleheart.png", null, 0, "Adventure, Drama", "2024", 7.9f, "Deep in the Amazon, a wildlife photographer discovers a hidden tribe protecting an ancient secret. Her journey will change everything she believed about the natural world."), new MovieInfo(980006, "A Frozen Legacy", "file:///android_asset/demo/posters/afrozenlegacy.png", null, 0, "Drama, Family", "2024", 8.3f, "When a grandmother passes away, her grandchildren discover she was once a legendary figure skater. They embark on a journey to fulfill her final wish at the Winter Olympics."), new MovieInfo(980007, "Celestial Drift", "file:///android_asset/demo/posters/celestialdrift.png", null, 0, "Sci-Fi, Thriller", "2024", 8.7f, "Stranded on a dying space station, a crew of astronauts must work together to survive as they drift toward a mysterious anomaly at the edge of known space."), new MovieInfo(980008, "The Harvester Chronicles", "file:///android_asset/demo/posters/theharvesterchronibles.png", null, 0, "Sci-Fi, Action", "2024", 8.1f, "In a dystopian future, a group of rebels known as the Harvesters fight to reclaim Earth from an AI overlord. Their final mission will determine the fate of humanity.") });

    /**
     * Four backdrop asset URLs; the first three equal the backdrops of the first three movie
     * entries, and the fourth appears in no other entry here.
     */
    public static final List backdropUrls = ArraysKt.toList(new String[] { "file:///android_asset/demo/backdrops/backdrop-bunny.webp", "file:///android_asset/demo/backdrops/backdrop-sintel.webp", "file:///android_asset/demo/backdrops/backdrop-elephants-dream.webp", "file:///android_asset/demo/backdrops/backdrop1.png" });

    /**
     * Eight people whose ids run from -900001 to -900008, exactly the range isPersonId accepts; a
     * person added outside that range would get a null filmography from buildFilmography.
     */
    public static final List people = ArraysKt.toList(new PersonInfo[] { new PersonInfo(-900001, "Emma Sterling", "Emma Sterling is a versatile actress known for her captivating performances in both action-packed blockbusters and intimate character-driven dramas. Born in London, she trained at the Royal Academy of Dramatic Art before making her screen debut. Her breakout role came in The Last Marauder, which earned her critical acclaim. Sterling is also known for her commitment to environmental causes and her work with humanitarian organizations worldwide.", "1992-03-15", "London, England, UK", "Acting", 1, "file:///android_asset/demo/avatars/avatar2F.png"), new PersonInfo(-900002, "James Mitchell", "James Mitchell is an award-winning actor celebrated for his powerful portrayals and physical transformations. A graduate of the Juilliard School, Mitchell rose to prominence through his roles in both independent films and major studio productions. His dedication to method acting has led to some of the most memorable performances in recent cinema, particularly in the sports drama Iron Will.", "1988-07-22", "Chicago, Illinois, USA", "Acting", 2, "file:///android_asset/demo/avatars/avatar2H.png"), new PersonInfo(-900003, "Sofia Chen", "Sofia Chen is a critically acclaimed actress and producer who has become one of the most sought-after talents in international cinema. Born in Taipei and raised in Vancouver, she brings a unique multicultural perspective to her roles. Chen gained worldwide recognition for her performance in Celestial Drift, where she portrayed the mission commander. She has since become an advocate for diverse representation in film.", "1990-11-08", "Taipei, Taiwan", "Acting", 1, "file:///android_asset/demo/avatars/avatar1F.png"), new PersonInfo(-900004, "Michael Brooks", "Michael Brooks is a charismatic actor known for his ability to seamlessly transition between action, comedy, and drama. After starting his career in theater, he made his film debut to rave reviews. Brooks is widely recognized for his roles in The Harvester Chronicles and Ice Dragon City, demonstrating remarkable range. Off-screen, he is an accomplished musician and philanthropist.", "1985-01-30", "Toronto, Ontario, Canada", "Acting", 2, "file:///android_asset/demo/avatars/avatar3H.png"), new PersonInfo(-900005, "Olivia Hart", "Olivia Hart is a talented actress whose natural screen presence has made her a rising star in Hollywood. Originally from Melbourne, Australia, she studied drama at the Victorian College of the Arts before moving to Los Angeles. Hart's performances in Jungle Heart and A Frozen Legacy have showcased her emotional depth and versatility, establishing her as one of the most promising actresses of her generation.", "1995-06-12", "Melbourne, Victoria, Australia", "Acting", 1, "file:///android_asset/demo/avatars/avatar2F.png"), new PersonInfo(-900006, "David Reynolds", "David Reynolds is a visionary director and screenwriter whose distinctive storytelling style has earned him recognition from critics and audiences alike. With a background in visual arts and cinematography, Reynolds brings a unique visual flair to every project. His directorial work spans multiple genres, from the epic adventure The Last Marauder to the intimate family drama A Frozen Legacy. Reynolds is known for his collaborative approach and his ability to draw career-best performances from his actors.", "1978-09-25", "Dublin, Ireland", "Directing", 2, "file:///android_asset/demo/avatars/avatar1H.png"), new PersonInfo(-900007, "Lucas Navarro", "Lucas Navarro is a dynamic actor who has quickly established himself in both European and American cinema. Born in Madrid, he studied at the Real Escuela Superior de Arte Dram\u00e1tico before pursuing an international career. Navarro's intense performances in The Cursed Artifact and The Harvester Chronicles have earned him a devoted following. He is also known for performing many of his own stunts.", "1991-04-18", "Madrid, Spain", "Acting", 2, "file:///android_asset/demo/avatars/avatar1H.png"), new PersonInfo(-900008, "Amara Osei", "Amara Osei is a groundbreaking actress and filmmaker whose work bridges African and Western cinema. Born in Accra, Ghana, and educated at the London Film School, Osei brings cultural richness and emotional authenticity to every role. Her performances in Ice Dragon City and Jungle Heart have been praised for their depth and nuance. She is also a noted voice actress and has directed several acclaimed short films.", "1993-12-03", "Accra, Ghana", "Acting", 1, "file:///android_asset/demo/avatars/avatar1F.png") });

    /**
     * Cast lists keyed by movie ids 980001 to 980008; the three other movies have no entry, so no
     * one gets a cast credit for them. buildFilmography reads these keys back through Number. Id
     * -900006 is in none of these lists, so that person's only movie credits come from the
     * director pass.
     */
    public static final Map castByMovieId = MapsKt.toMap(new ObjectPair[] { new ObjectPair(980001, ArraysKt.toList(new CastEntry[] { new CastEntry(-900001, "Emma Sterling", "Kira Voss"), new CastEntry(-900002, "James Mitchell", "Commander Drake"), new CastEntry(-900007, "Lucas Navarro", "Ezra"), new CastEntry(-900004, "Michael Brooks", "Finn"), new CastEntry(-900008, "Amara Osei", "Zara") })), new ObjectPair(980002, ArraysKt.toList(new CastEntry[] { new CastEntry(-900008, "Amara Osei", "Lyra"), new CastEntry(-900004, "Michael Brooks", "King Aldric"), new CastEntry(-900003, "Sofia Chen", "Mei Lin"), new CastEntry(-900005, "Olivia Hart", "Princess Elara"), new CastEntry(-900007, "Lucas Navarro", "Draven") })), new ObjectPair(980003, ArraysKt.toList(new CastEntry[] { new CastEntry(-900003, "Sofia Chen", "Dr. Lian Wei"), new CastEntry(-900007, "Lucas Navarro", "Marco"), new CastEntry(-900001, "Emma Sterling", "Sarah"), new CastEntry(-900005, "Olivia Hart", "Grace") })), new ObjectPair(980004, ArraysKt.toList(new CastEntry[] { new CastEntry(-900002, "James Mitchell", "Tommy Raines"), new CastEntry(-900004, "Michael Brooks", "Coach Davis"), new CastEntry(-900001, "Emma Sterling", "Elena"), new CastEntry(-900008, "Amara Osei", "Journalist Maya") })), new ObjectPair(980005, ArraysKt.toList(new CastEntry[] { new CastEntry(-900005, "Olivia Hart", "Dr. Claire Bennet"), new CastEntry(-900008, "Amara Osei", "Chief Amala"), new CastEntry(-900007, "Lucas Navarro", "Mateo"), new CastEntry(-900002, "James Mitchell", "Professor Grant") })), new ObjectPair(980006, ArraysKt.toList(new CastEntry[] { new CastEntry(-900005, "Olivia Hart", "Mia"), new CastEntry(-900001, "Emma Sterling", "Grandmother Elise (young)"), new CastEntry(-900003, "Sofia Chen", "Coach Tanaka"), new CastEntry(-900004, "Michael Brooks", "Uncle Patrick") })), new ObjectPair(980007, ArraysKt.toList(new CastEntry[] { new CastEntry(-900003, "Sofia Chen", "Commander Yue"), new CastEntry(-900002, "James Mitchell", "Dr. Harris"), new CastEntry(-900007, "Lucas Navarro", "Pilot Reyes"), new CastEntry(-900008, "Amara Osei", "Engineer Kwame"), new CastEntry(-900001, "Emma Sterling", "Lt. Archer") })), new ObjectPair(980008, ArraysKt.toList(new CastEntry[] { new CastEntry(-900004, "Michael Brooks", "Zane"), new CastEntry(-900007, "Lucas Navarro", "Rex"), new CastEntry(-900003, "Sofia Chen", "Nova"), new CastEntry(-900002, "James Mitchell", "The Architect"), new CastEntry(-900005, "Olivia Hart", "Sera") })) });

    /**
     * One trailer per movie id 980001 to 980008; the first argument differs for every entry, while
     * the third cycles through three values and is shared by several movies.
     */
    public static final Map trailersByMovieId = MapsKt.toMap(new ObjectPair[] { new ObjectPair(980001, new EnrichedTrailer("demo_t1", "Official Trailer", "aqz-KE-bpKQ", "Trailer", null, null, false, null, false, 496, null)), new ObjectPair(980002, new EnrichedTrailer("demo_t2", "Official Trailer", "eRsGyueVLvQ", "Trailer", null, null, false, null, false, 496, null)), new ObjectPair(980003, new EnrichedTrailer("demo_t3", "Official Trailer", "TLkA0RELQ1g", "Trailer", null, null, false, null, false, 496, null)), new ObjectPair(980004, new EnrichedTrailer("demo_t4", "Official Trailer", "aqz-KE-bpKQ", "Trailer", null, null, false, null, false, 496, null)), new ObjectPair(980005, new EnrichedTrailer("demo_t5", "Official Trailer", "eRsGyueVLvQ", "Trailer", null, null, false, null, false, 496, null)), new ObjectPair(980006, new EnrichedTrailer("demo_t6", "Official Trailer", "TLkA0RELQ1g", "Trailer", null, null, false, null, false, 496, null)), new ObjectPair(980007, new EnrichedTrailer("demo_t7", "Official Trailer", "eRsGyueVLvQ", "Trailer", null, null, false, null, false, 496, null)), new ObjectPair(980008, new EnrichedTrailer("demo_t8", "Official Trailer", "aqz-KE-bpKQ", "Trailer", null, null, false, null, false, 496, null)) });

    /**
     * Cast lists for the two series ids that isSeriesId accepts; buildFilmography looks them up
     * with a boxed Integer, and -900006 appears in neither list.
     */
    public static final Map castBySeriesId = MapsKt.toMap(new ObjectPair[] { new ObjectPair(970001, ArraysKt.toList(new CastEntry[] { new CastEntry(-900003, "Sofia Chen", "Agent Lin"), new CastEntry(-900007, "Lucas Navarro", "Viktor Koss"), new CastEntry(-900001, "Emma Sterling", "Director Hayes"), new CastEntry(-900002, "James Mitchell", "Sam Mercer"), new CastEntry(-900004, "Michael Brooks", "The Handler") })), new ObjectPair(970002, ArraysKt.toList(new CastEntry[] { new CastEntry(-900008, "Amara Osei", "Kael"), new CastEntry(-900004, "Michael Brooks", "Lord Ashvane"), new CastEntry(-900005, "Olivia Hart", "Sera"), new CastEntry(-900007, "Lucas Navarro", "Prince Dario"), new CastEntry(-900001, "Emma Sterling", "The Oracle") })) });

    /**
     * Accepts exactly the demo people ids: -900001 through -900008 pass, while -900000 fails the
     * first test and -900009 fails the second.
     */
    public static boolean isPersonId(int id) {
        return id < -900000 && id >= -900008;
    }

    /**
     * Only the two demo series ids count; every other id, including all movie ids, returns false.
     */
    public static boolean isSeriesId(int id) {
        return id == 970001 || id == 970002;
    }

    /**
     * Linear scan returning the first movie whose id matches, or null when none does; for example
     * 980010 finds the first entry, while 970001 returns null because series are not in this list.
     */
    public static MovieInfo findMovie(int movieId) {
        Iterator iterator = movies.iterator();
        Object result;
        Object item;
        while (true) {
            if (iterator.hasNext()) {
                item = iterator.next();
                if (((MovieInfo) item).id != movieId) {
                    continue;
                }
                result = item;
                break;
            } else {
                result = null;
                break;
            }
        }
        return (MovieInfo) result;
    }

    /**
     * Same first-match scan over people; any id outside -900001 to -900008 finds nothing and
     * returns null.
     */
    public static PersonInfo findPerson(int personId) {
        Iterator iterator = people.iterator();
        Object result;
        Object item;
        while (true) {
            if (iterator.hasNext()) {
                item = iterator.next();
                if (((PersonInfo) item).id != personId) {
                    continue;
                }
                result = item;
                break;
            } else {
                result = null;
                break;
            }
        }
        return (PersonInfo) result;
    }

    /**
     * Builds a person's credits in three passes over shared state: acting credits from
     * castByMovieId, director credits only for -900006, then acting credits from the two series.
     * Each credit draws a fresh random popularity, so two calls for the same person give different
     * values. Example: -900001 is cast in 980001, 980003, 980004, 980006 and 980007 and in both
     * series, so the result holds five movie credits and two tv credits.
     */
    public static TmdbCredits buildFilmography(int personId) {
        // Ids outside the demo people range return null, not an empty credit list, so callers must
        // handle null.
        if (!isPersonId(personId)) {
            return null;
        }
        // Accumulator shared by all three passes; the director pass reads it to avoid adding a
        // movie twice.
        List credits = new ArrayList();
        // Walks every movie's cast list, so a person in several movies gets one credit per movie.
        for (Map.Entry entry : (Set<Map.Entry>) castByMovieId.entrySet()) {
            int movieId = ((Number) entry.getKey()).intValue();
            // Only the first cast entry with this person's id counts, so a person listed twice in
            // one movie still gets a single credit.
            Iterator iterator = ((List) entry.getValue()).iterator();
            Object castMatch;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((CastEntry) next).id != personId) {
                        continue;
                    }
                    castMatch = next;
                    break;
                } else {
                    castMatch = null;
                    break;
                }
            }
            CastEntry cast = (CastEntry) castMatch;
            if (cast != null) {
                MovieInfo movie = findMovie(movieId);
                // A cast list whose movie id has no movie entry is skipped instead of failing.
                if (movie == null) continue;
                float rating = movie.rating;
                // Movie credit: the title fills the third and fifth arguments with the fourth and
                // sixth null, popularity is random in 1000 to 5000 inclusive, the year gets a
                // fixed suffix, the rating times ten follows the character (7.5 gives 75.0), and
                // the key joins the prefix, movie id and person id.
                credits.add(new TmdbPersonCreditItem(
                        movie.id,
                        "movie",
                        movie.title,
                        null,
                        movie.title,
                        null,
                        movie.poster,
                        movie.backdrop,
                        movie.overview,
                        rating,
                        RangesKt.random(new kotlin.ranges.IntRange(1000, 5000), kotlin.random.Random.Default),
                        movie.year.concat("-01-15"),
                        null,
                        cast.character,
                        rating * 10.0f,
                        null,
                        ComposeStrings.join("demo_credit_", movieId, personId, "_"),
                        0,
                        false,
                        null
                ));
            }
        }
        // The demo director is credited on every movie without a popularity value.
        if (personId == -900006) {
            Iterator movieIt = movies.iterator();
            while (movieIt.hasNext()) {
                MovieInfo movie = (MovieInfo) movieIt.next();
                // A positive popularity excludes a movie, so only entries with zero or negative
                // popularity can get a director credit.
                if (movie.popularity > 0) continue;
                int movieId = movie.id;
                boolean exists = false;
                // Linear scan of the credits gathered so far; if one already has this movie id, no
                // director credit is added, which keeps a movie from appearing twice should the
                // director also be in its cast.
                if (!credits.isEmpty()) {
                    Iterator creditIt = credits.iterator();
                    while (true) {
                        if (!creditIt.hasNext()) break;
                        if (((TmdbPersonCreditItem) creditIt.next()).getId() == movieId) {
                            exists = true;
                            break;
                        }
                    }
                }
                if (exists) continue;
                float rating = movie.rating;
                // Same argument layout as the movie credit above, except the character is Director
                // and the key comes from HashUtils.prefixed with the movie id.
                credits.add(new TmdbPersonCreditItem(
                        movie.id,
                        "movie",
                        movie.title,
                        null,
                        movie.title,
                        null,
                        movie.poster,
                        movie.backdrop,
                        movie.overview,
                        rating,
                        RangesKt.random(new kotlin.ranges.IntRange(1000, 5000), kotlin.random.Random.Default),
                        movie.year.concat("-01-15"),
                        null,
                        "Director",
                        rating * 10.0f,
                        null,
                        HashUtils.prefixed(movie.id, "demo_dir_"),
                        0,
                        false,
                        null
                ));
            }
        }
        // Series data lives only here and is rebuilt on each call; each id must match a
        // castBySeriesId key or that series adds no credit.
        List seriesList = ArraysKt.toList(new SeriesInfo[] {
                new SeriesInfo(970001, "Shadow Protocol", "file:///android_asset/demo/posters/celestialdrift.png", "file:///android_asset/demo/backdrops/backdrop-sintel.webp", 8.6f, "A former intelligence analyst discovers a global conspiracy."),
                new SeriesInfo(970002, "Ember Kingdom", "file:///android_asset/demo/posters/icedragoncity.png", "file:///android_asset/demo/backdrops/backdrop-elephants-dream.webp", 8.4f, "A young orphan discovers she holds the key to an ancient prophecy.")
        });
        Iterator seriesIt = seriesList.iterator();
        while (seriesIt.hasNext()) {
            SeriesInfo series = (SeriesInfo) seriesIt.next();
            float rating = series.rating;
            // A series with no cast list in the map is skipped.
            List seriesCast = (List) castBySeriesId.get(Integer.valueOf(series.id));
            if (seriesCast == null) continue;
            Iterator castIt = seriesCast.iterator();
            CastEntry castMatch;
            // Stops at the first cast entry for this person, leaving castMatch null when the list
            // has none.
            while (true) {
                if (castIt.hasNext()) {
                    Object next = castIt.next();
                    castMatch = (CastEntry) next;
                    if (castMatch.id != personId) {
                        continue;
                    }
                    break;
                } else {
                    castMatch = null;
                    break;
                }
            }
            if (castMatch == null) continue;
            // Tv credit with the reverse layout: the series title goes into the fourth and sixth
            // arguments while the third and fifth stay null, the year slot is null and the next
            // slot is a fixed string, and popularity is random in 800 to 3000 inclusive.
            credits.add(new TmdbPersonCreditItem(
                    series.id,
                    "tv",
                    null,
                    series.title,
                    null,
                    series.title,
                    series.poster,
                    series.backdrop,
                    series.overview,
                    rating,
                    RangesKt.random(new kotlin.ranges.IntRange(800, 3000), kotlin.random.Random.Default),
                    null,
                    "2024-03-15",
                    castMatch.character,
                    rating * 10.0f,
                    6,
                    ComposeStrings.join("demo_series_", series.id, personId, "_"),
                    0,
                    false,
                    null
            ));
        }
        // sortedWith returns a new list ordered by ItemComparator(20), leaving credits unchanged,
        // and that list is wrapped with the person id.
        return new TmdbCredits(
                personId,
                CollectionsKt.sortedWith(credits, new ItemComparator(20)),
                null
        );
    }
}
