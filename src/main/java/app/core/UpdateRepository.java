package app.core;

/** The app-update state: the checker's answers kept in the update store (ServiceFactory kind 15); its members come in as their callers do. */
public final class UpdateRepository {
    public final UpdateChecker checker;
    public final UpdateStore store;

    public UpdateRepository(UpdateChecker checker, UpdateStore store) {
        this.checker = checker;
        this.store = store;
    }
}
