/*
 * Holder that pairs a LeftResult with a RightResult, both fixed in the constructor.
 */
package app.core;

public final class ResultPair {
    public final RightResult second;
    public final LeftResult first;

    public ResultPair(LeftResult first, RightResult second) {
        this.first = first;
        this.second = second;
    }
}
