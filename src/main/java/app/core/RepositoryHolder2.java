/*
 * Carries one DataRepository reference, set at construction and not null-checked.
 */
package app.core;

public final class RepositoryHolder2 {
    public final DataRepository repository;

    public RepositoryHolder2(DataRepository repository) {
        this.repository = repository;
    }
}
