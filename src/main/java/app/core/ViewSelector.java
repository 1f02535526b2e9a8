/*
 * A Sequence that adds two methods, each taking an int and returning a Sequence.
 */
package app.core;

import kotlin.sequences.Sequence;

public interface ViewSelector extends Sequence {
    Sequence selectPrimary(final int n);

    Sequence selectSecondary(final int n);
}
