/*
 * Receives render calls with metadata, state and pending action, plus action callbacks.
 */
package app.core;

public interface EventSink2 {
    void render(MetaData metaData, RenderState newState, RenderAction pendingAction);

    void onAction(SampleData action);
}
