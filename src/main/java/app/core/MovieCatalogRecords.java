// The demo catalogue's records as MovieCatalog builds them: movies, series, people and cast roles.
package app.core;

/**
 * Only groups the nested record types, and its private constructor keeps other classes from
 * creating an instance.
 */
public final class MovieCatalogRecords {
    private MovieCatalogRecords() {
    }

    /**
     * One movie, fixed once built. The genres value is a single string and year is text, so both
     * are kept as given and not parsed.
     */
    public static final class MovieInfo {
        public final int id;
        public final String title;
        public final String poster;
        public final String backdrop;
        public final int popularity;
        public final String genres;
        public final String year;
        /**
         * The rating is a float while popularity is an int, and neither is checked against a range
         * here.
         */
        public final float rating;
        public final String overview;

        /**
         * Each field is assigned once from the arguments, with no null or range checks.
         */
        public MovieInfo(int id, String title, String poster, String backdrop, int popularity, String genres, String year, float rating, String overview) {
            this.id = id;
            this.title = title;
            this.poster = poster;
            this.backdrop = backdrop;
            this.popularity = popularity;
            this.genres = genres;
            this.year = year;
            this.rating = rating;
            this.overview = overview;
        }
    }

    /**
     * One series, with fewer fields than MovieInfo: it has no popularity, genres or year.
     */
    public static final class SeriesInfo {
        public final int id;
        public final String title;
        public final String poster;
        public final String backdrop;
        public final float rating;
        public final String overview;

        public SeriesInfo(int id, String title, String poster, String backdrop, float rating, String overview) {
            this.id = id;
            this.title = title;
            this.poster = poster;
            this.backdrop = backdrop;
            this.rating = rating;
            this.overview = overview;
        }
    }

    /**
     * One person. The birthday and placeOfBirth values are plain strings, and this class enforces
     * no format on them.
     */
    public static final class PersonInfo {
        public final int id;
        public final String name;
        public final String biography;
        public final String birthday;
        public final String placeOfBirth;
        public final String department;
        /**
         * Gender is stored as an int code whose meaning is not defined in this class.
         */
        public final int gender;
        public final String profileUrl;

        public PersonInfo(int id, String name, String biography, String birthday, String placeOfBirth, String department, int gender, String profileUrl) {
            this.id = id;
            this.name = name;
            this.biography = biography;
            this.birthday = birthday;
            this.placeOfBirth = placeOfBirth;
            this.department = department;
            this.gender = gender;
            this.profileUrl = profileUrl;
        }
    }

    /**
     * One cast role: a person's id and name with the character they play. It does not record which
     * title the role belongs to.
     */
    public static final class CastEntry {
        public final int id;
        public final String name;
        public final String character;

        public CastEntry(int id, String name, String character) {
            this.id = id;
            this.name = name;
            this.character = character;
        }
    }
}
