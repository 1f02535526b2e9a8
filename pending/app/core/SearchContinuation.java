/*
 * Suspension frame for MovieRepository.search, holding its locals between suspensions, such as the
 * iterator, position, keys and items. invokeSuspend records the resumed value in lastResult and
 * sets the sign bit of state, keeping its lower bits. It then re-enters search with null, 0 and
 * null as placeholder arguments and this frame as the continuation.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public String currentKey;
    public DownloadSession currentCursor;
    public Counter currentEntry;
    public Iterator iterator;
    public int position;
    public Object lastResult;
    public final MovieRepository outer;
    public int state;
    public LoginAccount account;
    public RequestClient client;
    public String label;
    public String text;
    public Set keys;
    public List items;

    public SearchContinuation(MovieRepository movieRepository, ContinuationImpl completion) {
        super(completion);
        this.outer = movieRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.lastResult = $result;
        this.state |= Integer.MIN_VALUE;
        return this.outer.search(null, 0, null, this);
    }
}
