// Stands in for androidx.webkit's WebViewCompat.WebMessageListener (shrunk b = onPostMessage).
package app.core;

import android.net.Uri;
import android.webkit.WebView;

public interface WebMessageHandler {
    void b(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxyPeer replyProxy);
}
