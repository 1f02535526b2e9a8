// Stands in for the timestamp object that TaggedValue (a Kotlin bag of library stand-ins) creates and that
// TaskRunner case 7 hands to an ExtractorSink: a marker.
package app.core;

public interface SeekIndex {
}
