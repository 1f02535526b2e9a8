// Stands in for foundation's ScrollingLogic as animateScrollBy's frame block (SwitchedLambda kind 28) calls it:
// dispatch(source, delta) scrolls by delta and answers the part consumed.
package app.core;

public interface ScrollDispatcher {
    float dispatch(ScrollSource source, float delta);
}
