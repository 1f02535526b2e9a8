/*
 * Gson fills the fields by their SerializedName keys, which differ from some field names (name
 * becomes title, descr becomes description). The class only holds the values and hands them back.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * One programme of a Stalker portal's EPG answer (get_epg_info / get_short_epg): times are epoch
 * seconds.
 */
public final class EpgListing {
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String title;
    @SerializedName("descr")
    private final String description;
    /**
     * The boxed Long is null when the key is absent. Callers must check it before unboxing, or
     * they get a NullPointerException.
     */
    @SerializedName("start_timestamp")
    private final Long startTimestamp;
    @SerializedName("stop_timestamp")
    private final Long stopTimestamp;

    public EpgListing(String id, String title, String description, Long startTimestamp, Long stopTimestamp) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.startTimestamp = startTimestamp;
        this.stopTimestamp = stopTimestamp;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Long getStartTimestamp() {
        return startTimestamp;
    }

    public Long getStopTimestamp() {
        return stopTimestamp;
    }

    @Override
    public String toString() {
        // The description is left out of the text.
        return "EpgListing(id=" + id + ", title=" + title + ", start=" + startTimestamp + ", stop=" + stopTimestamp + ")";
    }
}
