// Stands in for androidx.webkit's WebMessageCompat: a string or an array-buffer message.
package app.core;

public final class WebMessageData {
    /**
     * These fields are read directly with no type check, unlike WebMessageCompat's getters, which
     * throw when the message has the other type.
     */
    public final String a;
    public final byte[] b;
    public final int type;
    public final WebMessagePortHandle[] ports;

    public WebMessageData(String data, WebMessagePortHandle[] ports) {
        this.a = data;
        this.ports = ports;
        this.b = null;
        this.type = 0;
    }

    public WebMessageData(byte[] data, WebMessagePortHandle[] ports) {
        this.a = null;
        this.ports = ports;
        this.b = data;
        this.type = 1;
    }
}
