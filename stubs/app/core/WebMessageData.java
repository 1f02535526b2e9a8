// Stands in for androidx.webkit's WebMessageCompat: a string or an array-buffer message.
package app.core;

public final class WebMessageData {
    public final String a;
    public final byte[] b;
    public final int type;

    public WebMessageData(String data) {
        this.a = data;
        this.b = null;
        this.type = 0;
    }

    public WebMessageData(byte[] data) {
        this.a = null;
        this.b = data;
        this.type = 1;
    }
}
