/*
 * Holds three fixed lists for browsing, all built once when the class loads. streamingServices has
 * 21 CandidateEntry values. Each has an "svc_" key, a display name, lowercase alias strings and an
 * optional logo drawable. curatedGenres has 14 GENRE categories. franchises has 53 categories: two
 * from createKeyword, three from direct createCollection calls and 48 from createFranchise, which
 * forwards to createCollection. matchesFilter decides, from include and exclude key sets and a
 * fallback flag, whether a key is reported.
 */
package app.core;

import java.util.List;
import java.util.Set;

import tv.iptvtitan.app.R;
import kotlin.collections.CollectionsKt;

public abstract class StreamingCatalog {
    /**
     * 14 entries, in the order given below; keys are "g_" plus the first id, except the one keyed
     * "g_anime".
     */
    public static final List<CuratedCategory> curatedGenres;
    /**
     * 21 entries; six of them (keys svc_canal, svc_ocs, svc_looke, svc_claro, svc_rtlplus and
     * svc_adn) have a null logo.
     */
    public static final List<CandidateEntry> streamingServices;
    /**
     * 53 entries in list order; keys come from HashUtils.withPrefix with "kw_" or "col_".
     */
    public static final List<CuratedCategory> franchises;

    static {
        // The first entry is built from separate locals; the rest pass their alias lists and
        // drawables inline.
        List service = CollectionsKt.listOf("netflix");
        Integer num = R.drawable.svc_logo_netflix;
        CandidateEntry element = new CandidateEntry("svc_netflix", "Netflix", service, num, 24);
        CandidateEntry element1 = new CandidateEntry("svc_disney", "Disney+", CollectionsKt.listOf(new String[]{"disney plus", "disney+"}), R.drawable.svc_logo_disney, 24);
        CandidateEntry element2 = new CandidateEntry("svc_prime", "Prime Video", CollectionsKt.listOf("amazon prime video"), R.drawable.svc_logo_prime, 8);
        CandidateEntry element3 = new CandidateEntry("svc_apple", "Apple TV+", CollectionsKt.listOf(new String[]{"apple tv", "apple tv+"}), R.drawable.svc_logo_apple, 16);
        CandidateEntry element4 = new CandidateEntry("svc_hbomax", "HBO Max", CollectionsKt.listOf(new String[]{"hbo max", "max"}), R.drawable.svc_logo_hbomax, 24);
        CandidateEntry element5 = new CandidateEntry("svc_paramount", "Paramount+", CollectionsKt.listOf(new String[]{"paramount plus", "paramount+"}), R.drawable.svc_logo_paramount, 24);
        // Null, and used both for one service logo and, below, for the second genre id of two
        // genres.
        Integer noLogo = null;
        CandidateEntry element6 = new CandidateEntry("svc_canal", "Canal+", CollectionsKt.listOf("canal+"), null, 56);
        CandidateEntry element7 = new CandidateEntry("svc_crunchyroll", "Crunchyroll", CollectionsKt.listOf("crunchyroll"), R.drawable.svc_logo_crunchyroll, 24);
        CandidateEntry element8 = new CandidateEntry("svc_hulu", "Hulu", CollectionsKt.listOf("hulu"), R.drawable.svc_logo_hulu, 24);
        CandidateEntry element9 = new CandidateEntry("svc_peacock", "Peacock", CollectionsKt.listOf("peacock"), R.drawable.svc_logo_peacock, 24);
        CandidateEntry element10 = new CandidateEntry("svc_mubi", "MUBI", CollectionsKt.listOf("mubi"), R.drawable.svc_logo_mubi, 24);
        CandidateEntry element11 = new CandidateEntry("svc_starz", "STARZ", CollectionsKt.listOf("starz"), R.drawable.svc_logo_starz, 24);
        CandidateEntry element12 = new CandidateEntry("svc_ocs", "OCS", CollectionsKt.listOf("ocs"), null, 56);
        CandidateEntry element13 = new CandidateEntry("svc_globoplay", "Globoplay", CollectionsKt.listOf("globoplay"), R.drawable.svc_logo_globoplay, 24);
        CandidateEntry element14 = new CandidateEntry("svc_looke", "Looke", CollectionsKt.listOf("looke"), null, 56);
        CandidateEntry element15 = new CandidateEntry("svc_claro", "Claro video", CollectionsKt.listOf("claro video"), null, 56);
        CandidateEntry element16 = new CandidateEntry("svc_rtlplus", "RTL+", CollectionsKt.listOf("rtl+"), null, 56);
        CandidateEntry element17 = new CandidateEntry("svc_wow", "WOW", CollectionsKt.listOf("wow"), R.drawable.svc_logo_wow, 16);
        CandidateEntry element18 = new CandidateEntry("svc_joyn", "Joyn", CollectionsKt.listOf("joyn"), R.drawable.svc_logo_joyn, 24);
        CandidateEntry element19 = new CandidateEntry("svc_nowtv", "Now TV", CollectionsKt.listOf("now tv"), R.drawable.svc_logo_nowtv, 24);
        CandidateEntry element20 = new CandidateEntry("svc_adn", "ADN", CollectionsKt.listOf("animation digital network"), noLogo, 56);

        // List order is the display order of the services; nothing sorts them.
        streamingServices = CollectionsKt.listOf(new CandidateEntry[]{element
                , element1, element2, element3
                , element4, element5, element6, element7
                , element8, element9, element10, element11
                , element12, element13, element14, element15
                , element16, element17, element18, element19, element20});

        // Boxed once and reused: adventure passes the same second id object as action.
        Integer actionGenreId = 28, actionTvGenreId = 10759, actionTitleRes = R.string.genre_action;
        CuratedCategory action = new CuratedCategory("g_28", "Action", SearchCategory.GENRE, actionGenreId, actionTvGenreId, null, false, actionTitleRes, null, null, false, false, null, null, 515808);
        // Shares the second id 10759 with action, while its first id differs.
        CuratedCategory adventure = new CuratedCategory("g_12", "Aventure", SearchCategory.GENRE, 12, actionTvGenreId, null, false, R.string.genre_adventure, null, null, false, false, null, null, 515808);
        CuratedCategory comedy = new CuratedCategory("g_35", "Com\u00e9die", SearchCategory.GENRE, 35, 35, null, false, R.string.genre_comedy, null, null, false, false, null, null, 515808);
        CuratedCategory drama = new CuratedCategory("g_18", "Drame", SearchCategory.GENRE, 18, 18, null, false, R.string.genre_drama, null, null, false, false, null, null, 515808);
        // Science fiction and fantasy share the second id 10765.
        CuratedCategory scifi = new CuratedCategory("g_878", "Science-Fiction", SearchCategory.GENRE, 878, 10765, null, false, R.string.genre_scifi, null, null, false, false, null, null, 515808);
        CuratedCategory fantasy = new CuratedCategory("g_14", "Fantastique", SearchCategory.GENRE, 14, 10765, null, false, R.string.genre_fantasy, null, null, false, false, null, null, 515808);
        CuratedCategory animation = new CuratedCategory("g_16", "Animation", SearchCategory.GENRE, 16, 16, null, false, R.string.genre_animation, null, null, false, false, null, null, 515808);
        // Same first and second ids as animation (16 and 16); only the key, title resource and
        // final constructor value differ.
        CuratedCategory anime = new CuratedCategory("g_anime", "Anime", SearchCategory.GENRE, 16, 16, null, false, R.string.genre_anime, null, null, false, false, null, null, 253664);
        CuratedCategory familial = new CuratedCategory("g_10751", "Familial", SearchCategory.GENRE, 10751, 10751, null, false, R.string.genre_family, null, null, false, false, null, null, 515808);
        CuratedCategory documentaire = new CuratedCategory("g_99", "Documentaire", SearchCategory.GENRE, 99, 99, null, false, R.string.genre_documentary, null, null, false, false, null, null, 515808);
        CuratedCategory crime = new CuratedCategory("g_80", "Crime", SearchCategory.GENRE, 80, 80, null, false, R.string.genre_crime, null, null, false, false, null, null, 515808);
        CuratedCategory mystere = new CuratedCategory("g_9648", "Myst\u00e8re", SearchCategory.GENRE, 9648, 9648, null, false, R.string.genre_mystery, null, null, false, false, null, null, 515808);
        // Horror and thriller pass null as the second id through noLogo.
        CuratedCategory horreur = new CuratedCategory("g_27", "Horreur", SearchCategory.GENRE, 27, noLogo, null, false, R.string.genre_horror, null, null, false, false, null, null, 515808);
        CuratedCategory thriller = new CuratedCategory("g_53", "Thriller", SearchCategory.GENRE, 53, noLogo, null, false, R.string.genre_thriller, null, null, false, false, null, null, 515808);

        curatedGenres = CollectionsKt.listOf(new CuratedCategory[]{action
                , adventure, comedy, drama
                , scifi, fantasy, animation, anime
                , familial, documentaire, crime, mystere
                , horreur, thriller});

        // The only two KEYWORD entries; the rest of the list are COLLECTION entries.
        CuratedCategory marvel = createKeyword(180547, R.string.franchise_marvel, "Marvel");
        CuratedCategory dc = createKeyword(229266, R.string.franchise_dc, "DC");
        CuratedCategory starWars = createFranchise(10, R.string.franchise_star_wars, 16, "Star Wars");
        // Direct createCollection calls pass isCollection true, so the constructor's twelfth
        // argument is false, and they are the only entries that supply a companies list.
        CuratedCategory wizard = createCollection(1241, "Wizarding World", R.string.franchise_wizarding_world, true, CollectionsKt.listOf(435259));
        CuratedCategory lotr = createFranchise(119, R.string.franchise_lotr, 16, "The Lord of the Rings");
        CuratedCategory bond = createFranchise(645, R.string.franchise_james_bond, 16, "James Bond");
        CuratedCategory jurassic = createFranchise(328, R.string.franchise_jurassic_park, 16, "Jurassic Park");
        CuratedCategory fastFurious = createFranchise(9485, R.string.franchise_fast_furious, 16, "Fast & Furious");
        CuratedCategory johnWick = createFranchise(404609, R.string.franchise_john_wick, 16, "John Wick");
        CuratedCategory mission = createFranchise(87359, R.string.franchise_mission_impossible, 16, "Mission: Impossible");
        CuratedCategory hunger = createFranchise(131635, R.string.franchise_hunger_games, 16, "The Hunger Games");
        CuratedCategory spiderman = createCollection(531241, "Spider-Man", R.string.franchise_spider_man, true, CollectionsKt.listOf(new Integer[]{556, 125574, 573436}));
        CuratedCategory pirates = createFranchise(295, R.string.franchise_pirates, 16, "Pirates of the Caribbean");
        // Flags 24 include bit 8, so this entry and the rest passing 24 get isCollection false and
        // a true twelfth argument, unlike the entries passing 16.
        CuratedCategory hobbit = createFranchise(121938, R.string.franchise_hobbit, 24, "The Hobbit");
        CuratedCategory indiana = createFranchise(84, R.string.franchise_indiana_jones, 24, "Indiana Jones");
        CuratedCategory toyStory = createFranchise(10194, R.string.franchise_toy_story, 24, "Toy Story");
        CuratedCategory transformers = createFranchise(8650, R.string.franchise_transformers, 24, "Transformers");
        CuratedCategory matrix = createFranchise(2344, R.string.franchise_matrix, 24, "The Matrix");
        CuratedCategory terminator = createFranchise(528, R.string.franchise_terminator, 24, "Terminator");
        CuratedCategory alien = createFranchise(8091, R.string.franchise_alien, 24, "Alien");
        CuratedCategory predator = createFranchise(399, R.string.franchise_predator, 24, "Predator");
        CuratedCategory avp = createFranchise(115762, R.string.franchise_avp, 16, "Alien vs Predator");
        CuratedCategory backToFuture = createFranchise(264, R.string.franchise_back_to_the_future, 24, "Back to the Future");
        CuratedCategory xmen = createFranchise(748, R.string.franchise_x_men, 24, "X-Men");
        CuratedCategory rocky = createFranchise(1575, R.string.franchise_rocky, 24, "Rocky");
        CuratedCategory rambo = createFranchise(5039, R.string.franchise_rambo, 24, "Rambo");
        CuratedCategory bourne = createFranchise(31562, R.string.franchise_jason_bourne, 24, "Jason Bourne");
        CuratedCategory dieHard = createFranchise(1570, R.string.franchise_die_hard, 24, "Die Hard");
        CuratedCategory madMax = createFranchise(8945, R.string.franchise_mad_max, 24, "Mad Max");
        CuratedCategory shrek = createFranchise(2150, R.string.franchise_shrek, 24, "Shrek");
        CuratedCategory despicableMe = createFranchise(86066, R.string.franchise_despicable_me, 24, "Despicable Me");
        CuratedCategory iceAge = createFranchise(8354, R.string.franchise_ice_age, 24, "Ice Age");
        CuratedCategory dragon = createFranchise(89137, R.string.franchise_how_to_train_dragon, 24, "How to Train Your Dragon");
        CuratedCategory kungFu = createFranchise(77816, R.string.franchise_kung_fu_panda, 24, "Kung Fu Panda");
        CuratedCategory madagascar = createFranchise(14740, R.string.franchise_madagascar, 24, "Madagascar");
        CuratedCategory cars = createFranchise(87118, R.string.franchise_cars, 24, "Cars");
        CuratedCategory startrek = createFranchise(115575, R.string.franchise_star_trek, 24, "Star Trek");
        CuratedCategory planetApes = createFranchise(173710, R.string.franchise_planet_apes, 24, "Planet of the Apes");
        CuratedCategory ghostbusters = createFranchise(2980, R.string.franchise_ghostbusters, 24, "Ghostbusters");
        CuratedCategory mib = createFranchise(86055, R.string.franchise_men_in_black, 24, "Men in Black");
        CuratedCategory conjuring = createCollection(313086, "The Conjuring Universe", R.string.franchise_conjuring, true, CollectionsKt.listOf(new Integer[]{402074, 968052, 459212}));
        CuratedCategory insidious = createFranchise(228446, R.string.franchise_insidious, 24, "Insidious");
        CuratedCategory halloween = createFranchise(91361, R.string.franchise_halloween, 24, "Halloween");
        CuratedCategory saw = createFranchise(656, R.string.franchise_saw, 24, "Saw");
        CuratedCategory scream = createFranchise(2602, R.string.franchise_scream, 24, "Scream");
        CuratedCategory godfather = createFranchise(230, R.string.franchise_godfather, 24, "The Godfather");
        CuratedCategory rushHour = createFranchise(90863, R.string.franchise_rush_hour, 24, "Rush Hour");
        CuratedCategory badBoys = createFranchise(14890, R.string.franchise_bad_boys, 24, "Bad Boys");
        CuratedCategory oceans = createFranchise(304, R.string.franchise_oceans, 24, "Ocean's");
        CuratedCategory kingsman = createFranchise(391860, R.string.franchise_kingsman, 24, "Kingsman");
        CuratedCategory mazeRunner = createFranchise(295130, R.string.franchise_maze_runner, 24, "The Maze Runner");
        CuratedCategory twilight = createFranchise(33514, R.string.franchise_twilight, 24, "Twilight");
        CuratedCategory nationalTreasure = createFranchise(52984, R.string.franchise_national_treasure, 24, "National Treasure");

        // The array order fixes list order; keyword entries come first.
        franchises = CollectionsKt.listOf(new CuratedCategory[]{marvel
                , dc, starWars, wizard, lotr
                , bond, jurassic, fastFurious, johnWick
                , mission, hunger, spiderman, pirates
                , hobbit, indiana, toyStory, transformers
                , matrix, terminator, alien, predator, avp
                , backToFuture, xmen, rocky, rambo
                , bourne, dieHard, madMax, shrek
                , despicableMe, iceAge, dragon, kungFu
                , madagascar, cars, startrek, planetApes
                , ghostbusters, mib, conjuring, insidious
                , halloween, saw, scream, godfather
                , rushHour, badBoys, oceans, kingsman
                , mazeRunner, twilight, nationalTreasure});
    }

    /**
     * Builds a COLLECTION category with id in the fourth slot, titleResId in the eighth and
     * companies in the thirteenth; the twelfth slot receives the negation of isCollection.
     */
    public static CuratedCategory createCollection(int id, String title, int titleResId, boolean isCollection, List companies) {
        Integer colId = id;
        Integer iconResId = titleResId;
        // The key is derived from id with the "col_" prefix, so two calls with the same id give
        // the same key.
        String franchiseKey = HashUtils.withPrefix(id, "col_");

        return new CuratedCategory(franchiseKey, title, SearchCategory.COLLECTION
                , colId, null, null, false, iconResId
                , null, null, false, !isCollection, companies, null, 441952);
    }

    // bit 8 of titleFlags clears the collection flag
    public static CuratedCategory createFranchise(int id, int titleResId, int titleFlags, String title) {
        // Worked values: 16 & 8 is 0, so isCollection is true; 24 & 8 is 8, so it is false.
        boolean isCollection = (titleFlags & 8) == 0;
        return createCollection(id, title, titleResId, isCollection, null);
    }

    /**
     * Builds a KEYWORD category: the collection-id slot stays null and id goes into the fourteenth
     * slot, next to the key built with the "kw_" prefix.
     */
    public static CuratedCategory createKeyword(int id, int titleResId, String title) {
        String keywordKey = HashUtils.withPrefix(id, "kw_");
        Integer iconResId = titleResId;
        Integer keywordIdInternal = id;

        return new CuratedCategory(keywordKey, title, SearchCategory.KEYWORD, null, null, null, false
                , iconResId, null, null, false, false, null, keywordIdInternal, 376416);
    }

    public static boolean matchesFilter(String key, boolean fallbackInclude, Set include, Set exclude) {
        // These calls make a null key, include or exclude fail at once with a
        // NullPointerException.
        key.getClass();
        include.getClass();
        exclude.getClass();
        // Exclusion wins, so a key in both sets returns true. Otherwise a key in include returns
        // false, and any other key returns true unless fallbackInclude is set: with empty sets,
        // false gives true and true gives false.
        return exclude.contains(key) || !include.contains(key) && !fallbackInclude;
    }
}
