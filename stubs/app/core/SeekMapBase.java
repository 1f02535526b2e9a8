package app.core;

/** Stand-in for the shrunk base of a fixed-duration seek map (extractor internal); it adds no members. */
public class SeekMapBase {
}
