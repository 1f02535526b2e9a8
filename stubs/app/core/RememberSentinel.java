// Stands in for another shrunk holder of Compose's empty-slot marker (Composer.Empty), as ComposerEmpty.
package app.core;

public final class RememberSentinel extends ComposerEmpty {
    private RememberSentinel() {
    }
}
