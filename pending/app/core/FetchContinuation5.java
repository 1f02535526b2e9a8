package app.core;

public final class FetchContinuation5 extends SuspendContinuation {

    public String cacheKey;
    public String url;
    public Object result;
    public int resultState;
    public final SeriesRepository owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= 0x80000000;
        // Setting the high bit marks this as a resumption. The saved fields here carry the call's
        // state, not the null arguments.
        return this.owner.resolveStreamUrl(null, null, null, this);
    }

    public FetchContinuation5(SeriesRepository seriesRepository, SuspendContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = seriesRepository;
    }
}
