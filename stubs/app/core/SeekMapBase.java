// Stands in for the shrunk base of a media3 fixed-duration seek map (DurationSeekMap's): it adds no members.
package app.core;

/** Stand-in for the shrunk base of a fixed-duration seek map (extractor internal); it adds no members. */
public class SeekMapBase {
}
