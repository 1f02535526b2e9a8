package app.core;

/**
 * A channel's EPG id as the channels table maps it: the stream, its category, and the EPG channel id (value).
 */
public final class EpgMapping {
    public final int streamId;
    public final String categoryId;
    public final String value;
    /** streamId and categoryId under the names the hidden-channel filter (SwitchedLambda case 4) reads. */
    public final int number;
    public final String key;

    public EpgMapping(int streamId, String categoryId, String value) {
        this.streamId = streamId;
        this.categoryId = categoryId;
        this.value = value;
        this.number = streamId;
        this.key = categoryId;
    }
}
