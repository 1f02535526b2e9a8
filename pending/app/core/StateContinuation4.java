/*
 * Saves the state of a suspended MovieRepository.load call: its locals across suspension points
 * and the resume label. invokeSuspend records the resumed value, sets the label's sign bit to mark
 * a resumption, and calls load again with this frame.
 */
package app.core;

import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation4 extends ContinuationImpl {
    public long firstValue;
    public long secondValue;
    public Object result;
    public int label;
    public String firstText;
    public String secondText;
    public List firstList;
    public Set itemSet;
    public List secondList;
    public boolean flag;
    public final MovieRepository repository;

    public StateContinuation4(MovieRepository movieRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = movieRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, false, 0L, this);
    }
}
