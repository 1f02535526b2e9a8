// Stands in for Room's ConnectionPool (closed by RoomDatabase's close step, LambdaAdapter default).
package app.core;

public interface ConnectionPool {
    void close();
}
