// Stands in for Room's RoomConnectionManager as RoomDatabase's close step reads it (LambdaAdapter default): its
// connection pool and its open helper (null with a driver).
package app.core;

public final class ConnectionManager {
    public ConnectionPool pool;
    public OpenHelper helper;
}
