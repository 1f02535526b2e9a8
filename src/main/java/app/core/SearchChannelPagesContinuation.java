/*
 * Frame of IptvRepository.searchChannelPages that keeps its loop locals (pages, iterator,
 * collected channels and ids) across suspension so the method can resume where it stopped.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchChannelPagesContinuation extends ContinuationImpl {
    public Collection target;
    public long foreignKey;
    public Object result;
    public int label;
    public String name;
    public List pages;
    public Collection collected;
    public Iterator iterator;
    public List channels;
    public Set ids;
    public final IptvRepository repository;

    public SearchChannelPagesContinuation(IptvRepository iptvRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = iptvRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume before searchChannelPages is re-entered with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchChannelPages(null, this);
    }
}
