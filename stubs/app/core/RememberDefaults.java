// Stands in for another shrunk holder of Compose's empty-slot marker: see ComposerEmpty.
package app.core;

public final class RememberDefaults extends ComposerEmpty {
    private RememberDefaults() {
    }
}
