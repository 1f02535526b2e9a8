// Stands in for the shrunk name of androidx.sqlite.SQLiteConnection (Q = prepare): a connection that wraps the
// real one Room hands in, so the decompiled queries keep their calls; it is itself a SQLiteConnection.
package app.core;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class tl8 implements SQLiteConnection {
    public final SQLiteConnection connection;

    private tl8(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** The wrapper of a connection Room hands in; an existing wrapper is used as it is. */
    public static tl8 of(Object connection) {
        return connection instanceof tl8 ? (tl8) connection : new tl8((SQLiteConnection) connection);
    }

    public pm8 Q(String sql) {
        return pm8.of(connection.prepare(sql));
    }

    @Override
    public SQLiteStatement prepare(String sql) {
        return connection.prepare(sql);
    }

    @Override
    public void close() {
        connection.close();
    }
}
