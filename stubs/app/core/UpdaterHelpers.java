// Stands in for another shrunk name of Compose's node Updater (its set-impl and init-impl steps): the members of
// NodeUpdates, which hand on to the real ones.
package app.core;

public final class UpdaterHelpers extends NodeUpdates {
    private UpdaterHelpers() {
    }
}
