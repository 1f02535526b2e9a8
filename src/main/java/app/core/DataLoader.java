package app.core;

/**
 * Loads data through a callback and exposes the results as a flow.
 */
public interface DataLoader {
    Object load(TwoArgFunction twoArgFunction, ContinuationImpl continuationImpl);

    Flow2 getData();
}
