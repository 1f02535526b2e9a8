// Stands in for the SupportSQLiteOpenHelper a Room connection manager may hold (closed with it, LambdaAdapter default).
package app.core;

import java.io.Closeable;

public interface OpenHelper extends Closeable {
}
