// Stands in for a Google Cast session's custom-message channel: keeps handlers and sent messages; no device gets any.
package app.core;

/**
 * Stands in for a Cast session's custom-message channel (CastSession's message callbacks and
 * sendMessage; the Cast SDK is served, but no device is here). There is no device here, so no
 * session ever holds one; a channel made by a test keeps the handlers and the messages sent.
 */
public final class MessageChannel {
    public final java.util.Map<String, CastChannelHandler> handlers = new java.util.HashMap<>();
    public final java.util.List<String> sent = new java.util.ArrayList<>();
    public boolean open;

    public boolean isOpen() {
        return open;
    }

    public void register(String namespace, CastChannelHandler handler) {
        handlers.put(namespace, handler);
    }

    public void unregister(String namespace) {
        handlers.remove(namespace);
    }

    public void send(String namespace, String message) {
        sent.add(message);
    }
}
