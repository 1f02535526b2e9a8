package app.core;

/**
 * Stands in for the Cast SDK's ResultCallback that the cast controller hands to a media load
 * (play-services-cast-framework is not served). The stand-in RemoteMediaClient never answers a
 * load, so nothing calls it.
 */
public final class LoadResultCallback {
}
