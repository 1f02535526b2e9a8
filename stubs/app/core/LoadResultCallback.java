// Stands in for the Google Cast SDK's ResultCallback of a media load: empty; no load completes, so none is called.
package app.core;

/**
 * Stands in for the Cast SDK's ResultCallback that the cast controller hands to a media load
 * (the Cast SDK is served; no cast device here). The stand-in RemoteMediaClient never answers a
 * load, so nothing calls it.
 */
public final class LoadResultCallback {
}
