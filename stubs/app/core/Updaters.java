// Stands in for Compose's node Updater under another shrunk name: see NodeUpdates.
package app.core;

public final class Updaters extends NodeUpdates {
}
