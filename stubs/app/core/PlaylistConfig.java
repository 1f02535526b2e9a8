// Stands in for the shrunk type of PlaylistData's config, a class the snapshot lacks; no file builds or reads one.
package app.core;

public final class PlaylistConfig {
}
