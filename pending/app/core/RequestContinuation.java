/*
 * A continuation object for a suspending RequestRepository.request call. On resumption it stores
 * the result, sets the top bit of label and re-enters request with null and zero arguments. It
 * keeps query, items, offset and limit slots next to the repository.
 */
package app.core;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public int label;
    public String query;
    public List items;
    public int offset;
    public int limit;
    public java.lang.Object result;
    public final RequestRepository repository;
    
    public RequestContinuation(RequestRepository $this, ContinuationImpl continuation) {
        super(continuation);
        this.repository = $this;
    }
    
    @java.lang.Override()
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        label |= 0x80000000;
        return repository.request(null, null, 0, 0, this);
    }
}
