// Stands in for androidx.webkit's JavaScriptReplyProxyImpl: the app side of a reply proxy.
package app.core;

public final class ReplyProxyPeer {
    public final Object a;

    public ReplyProxyPeer(Object boundary) {
        this.a = boundary;
    }
}
