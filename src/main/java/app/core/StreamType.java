/*
 * Enum listing the stream kinds: LIVE, VOD, SERIES and REPLAY.
 */
package app.core;

public enum StreamType {
    LIVE,
    VOD,
    SERIES,
    REPLAY;

    StreamType() {}
}
