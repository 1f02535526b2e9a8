package app.core;

/** The failure a {@link DataSource} reports when an item can't be loaded. */
public class DataException extends Exception {
    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
