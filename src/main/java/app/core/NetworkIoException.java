/*
 * Data-source exception for network I/O failures that keeps a type code alongside the reason. The
 * fromIOException method maps a raw IOException to a reason code and returns a specialised
 * subclass for blocked cleartext traffic.
 */
package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import androidx.media3.datasource.DataSourceException;
import com.google.common.base.Ascii;

public class NetworkIoException extends DataSourceException {
    public final int type;

    public NetworkIoException(int reason) {
        // Reason 2000 is never stored as it is: these constructors replace it with 2001 and set
        // type to 1.
        super(reason == 2000 ? 2001 : reason);
        this.type = 1;
    }

    public NetworkIoException(IOException cause, int reason, int type) {
        // Here 2000 becomes 2001 only when type is 1; with any other type, 2000 is kept.
        super(cause, (reason == 2000 && type == 1) ? 2001 : reason);
        this.type = type;
    }

    public NetworkIoException(String message, int reason) {
        super(message, reason == 2000 ? 2001 : reason);
        this.type = 1;
    }

    public NetworkIoException(String message, IOException cause, int reason) {
        super(message, cause, reason == 2000 ? 2001 : reason);
        this.type = 1;
    }

    public static NetworkIoException fromIOException(IOException iOException, int type) {
        String message = iOException.getMessage();
        int reason;
        // SocketTimeoutException is tested first because it is itself an InterruptedIOException,
        // and otherwise timeouts would get 1004; for example, a timeout with type 3 yields reason
        // 2002 and type 3.
        if (iOException instanceof SocketTimeoutException) {
            reason = 2002;
        } else if (iOException instanceof InterruptedIOException) {
            reason = 1004;
        } else if (message != null && Ascii.toLowerCase(message).matches("cleartext.*not permitted.*")) {
            reason = 2007;
        } else {
            reason = 2001;
        }
        if (reason == 2007) {
            return new CleartextBlockedException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted",
                    iOException, 2007);
        }
        return new NetworkIoException(iOException, reason, type);
    }
}
