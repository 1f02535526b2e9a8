package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * JSON model of a cast member in TMDB credits: who plays which character, in billing order.
 */
public final class TmdbCastMember {
    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;
    @SerializedName("character")
    private final String character;
    @SerializedName("profile_path")
    private final String profilePath;
    @SerializedName("order")
    private final Integer order;
    /** The member's known department ("Acting", "Directing" ...); TMDB's known_for_department, null when absent. */
    @SerializedName("known_for_department")
    private String department;

    public TmdbCastMember(int id, String name, String character, String profilePath, Integer order) {
        this.id = id;
        this.name = name;
        this.character = character;
        this.profilePath = profilePath;
        this.order = order;
    }

    public String getDepartment() {
        return department;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCharacter() {
        return character;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public Integer getOrder() {
        return order;
    }
}
