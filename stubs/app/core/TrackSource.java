// Stands in for media3's TrackGroup under a shrunk name.
package app.core;

public class TrackSource {
}
