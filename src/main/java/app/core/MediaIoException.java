/*
 * Base IOException whose message can carry a ParseLocation. getMessage falls back to "N/A" when
 * there is no message and appends the location on a new line. toString prefixes the class name.
 */
package app.core;

import java.io.IOException;

public abstract class MediaIoException extends IOException {
    public ParseLocation spec;

    /**
     * The cause is typed as NumberFormatException in this constructor.
     */
    public MediaIoException(String msg, ParseLocation spec, NumberFormatException throwable) {
        super(msg, throwable);
        this.spec = spec;
    }

    public MediaIoException(String msg) {
        super(msg);
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        String param = message;
        if (param == null) {
            String param2 = "N/A";
            param = param2;
        }
        ParseLocation el = this.spec;
        if (el == null) {
            // Without a location, the message is returned alone. With message "bad value" and
            // location L, the result is "bad value", then a new line, then " at L".
            return param;
        }
        StringBuilder sb = new StringBuilder(100);
        sb.append(param);
        if (el != null) {
            sb.append("\n at ");
            sb.append(el.toString());
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        // Because getMessage never returns null here, the result always has the form "ClassName:
        // message" and includes any location.
        return new StringBuilder(getClass().getName()).append(": ").append(getMessage()).toString();
    }
}
