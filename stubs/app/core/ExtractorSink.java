// Stands in for the library sink that TaskRunner case 7 notifies and TaggedValue implements (setTimestamp /
// createTimestamp); onSeekIndex hands the index to setTimestamp.
package app.core;

public interface ExtractorSink {
    void setTimestamp(SeekIndex seekIndex);

    SeekIndex createTimestamp();

    default void onSeekIndex(SeekIndex seekIndex) {
        setTimestamp(seekIndex);
    }
}
