package app.core;

/** A person's department in TMDB credits, in the order the filmography lists them; any other department is CREW. */
public enum Department {
    ACTING("Acting"),
    DIRECTING("Directing"),
    WRITING("Writing"),
    PRODUCTION("Production"),
    CREW("Crew");

    public static final Companion Companion = new Companion();

    private final String tmdbName;

    Department(String tmdbName) {
        this.tmdbName = tmdbName;
    }

    /** The department's name as TMDB writes it ("Acting", "Directing" ...). */
    public String getTmdbName() {
        return tmdbName;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The department TMDB names [name] (case ignored); CREW for any other or a missing name. */
        public Department fromName(String name) {
            for (Department department : values()) {
                if (department != CREW && department.tmdbName.equalsIgnoreCase(name)) {
                    return department;
                }
            }
            return CREW;
        }
    }
}
