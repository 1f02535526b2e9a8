/*
 * Gson model of a stream's tags. The language and title are read from the JSON keys named in the
 * annotations. Equality and the hash use both fields, and nulls are allowed.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/** The "tags" object of an audio stream in a provider's stream info: its language and title. */
public final class StreamTags {
    /**
     * The JSON key is fixed by the annotation, so renaming the field does not change what is read.
     */
    @SerializedName("language")
    private final String language;

    @SerializedName("title")
    private final String title;

    public StreamTags(String language, String title) {
        this.language = language;
        this.title = title;
    }

    public String getLanguage() {
        return language;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        // Two tags are equal only when both the language and the title match. A null field matches
        // only another null.
        return other instanceof StreamTags && Objects.equals(language, ((StreamTags) other).language)
                && Objects.equals(title, ((StreamTags) other).title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(language, title);
    }

    @Override
    public String toString() {
        return "StreamTags(language=" + language + ", title=" + title + ")";
    }
}
