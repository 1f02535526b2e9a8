// Stands in for Room's RoomDatabase as its private close step (onClosed, the CloseBarrier's action) reads it, copied in
// LambdaAdapter's default kind: the database's coroutine scope, its invalidation tracking and its connection manager.
// Room 2.7 keeps all three private and runs its own copy; nothing creates this one.
package app.core;

import kotlinx.coroutines.CoroutineScope;

public abstract class ClosingDatabase {
    public CoroutineScope coroutineScope;
    public ConnectionManager connectionManager;

    public abstract void stopTracking();
}
