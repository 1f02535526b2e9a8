// Stands in for the Cast SDK's internal provider of the device state that its analytics events carry;
// also the lazy layout item animator's lookup (stateFor) as the LazyMeasuredItem copy names it.
package app.core;

public interface StateProvider {
    Object currentState();

    /**
     * The lazy layouts' item animator under the same shrunk name (LazyMeasuredItem's animator: foundation's internal
     * LazyLayoutItemAnimator.getAnimation(key, placeableIndex)): the placeable's item animation, none (null) unless an
     * animator says otherwise.
     */
    default <T> T stateFor(int placeableIndex, Object key) {
        return null;
    }
}
