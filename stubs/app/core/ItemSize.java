// Stands in for the episode item's size class that ComposableItemContent (built by no file) remembers; only its stability flag is read.
package app.core;

public final class ItemSize {
    public static final int $stable = 0;
}
