// Stands in for Kotlin's internal kotlin.sequences.FilteringSequence under its shrunk name: the
// elements of a sequence for which the predicate answers sendWhen. It is x23 (the same class under the
// name other files use), walked by the first commit's SequenceIterator.
package app.core;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilterSource extends x23 implements Sequence {
    public FilterSource(Sequence source, boolean sendWhen, Function1 predicate) {
        super(source, sendWhen, predicate);
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
