/*
 * Two shared static defaults, each created once when the class is initialized.
 */
package app.core;

public abstract class SearchDefaults {
    public static final LambdaDispatcher2 DEFAULT_MARGIN = new LambdaDispatcher2(27);
    public static final long DEFAULT_DURATION = Constraints.create(0, 0, 0, 0, 15);
}
