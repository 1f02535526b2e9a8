/*
 * Wraps one of two deferred actions as a Runnable, chosen by kind. Kind 1 passes a SessionRequest
 * to a SessionTracker. Kind 0 forwards a ChannelRequest and a boolean to the repository's
 * delegate. The first and second fields hold different types depending on which constructor ran.
 */
package app.core;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public boolean flag;

    public DeferredTask(SessionTracker sessionTracker, SessionRequest sessionRequest) {
        this.kind = 1;
        // Calling getClass on a null request throws NullPointerException, so a null request fails
        // here rather than later in run.
        sessionRequest.getClass();
        this.first = sessionTracker;
        this.second = sessionRequest;
    }

    public DeferredTask(ChannelRepository2 channelRepository2, ChannelRequest channelRequest, boolean z) {
        this.kind = 0;
        this.second = channelRepository2;
        this.first = channelRequest;
        this.flag = z;
    }

    @Override
    public final void run() {
        Object obj = this.second;
        Object obj2 = this.first;
        if (this.kind != 0) {
            // For kind 1, flag acts as a done marker, so repeated runs call track only once. For
            // kind 0, flag is the value handed to processRequest.
            if (this.flag) {
                return;
            }
            ((SessionTracker) obj2).track((SessionRequest) obj);
            this.flag = true;
            return;
        }
        ((ChannelRepository2) obj).delegate.processRequest((ChannelRequest) obj2, this.flag);
    }
}
