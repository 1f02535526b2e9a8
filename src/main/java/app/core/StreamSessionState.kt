package app.core

/**
 * Where a remux session (RemoteStreamSession, the cast controller's stream) stands: idle, probing the source,
 * planning the delivery, starting the local HLS server, waiting for the first segments, ready, or failed.
 */
enum class StreamSessionState { IDLE, PROBING, PLANNING, STARTING_SERVER, PREPARING_SEGMENTS, READY, FAILED }
