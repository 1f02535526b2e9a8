// Stands in for DataStore 1.1's MulticastFileObserver (internal to datastore-core-android) under the first commit's
// names, for CoroutineTask's file-watch kind (MulticastFileObserver.observe(file) as a callbackFlow): one FileObserver
// per canonical parent directory, shared by every callback registered for a file in it; the directory's watching
// starts with its first callback and stops with its last. CallbackBlock is the R8-merged callback lambda of that
// flow (kind 16) and of WorkManager's NetworkRequestConstraintController.track (kind 20).
package app.core

import android.os.FileObserver
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

@Suppress("DEPRECATION")
class DirectoryObserver(path: String) : FileObserver(path, MOVED_TO) {
    /** The callbacks told of each file moved into the directory (with the file's name). */
    @JvmField val callbacks = CopyOnWriteArrayList<(String?) -> Unit>()

    override fun onEvent(event: Int, path: String?) {
        for (callback in callbacks) callback(path)
    }

    companion object {
        @JvmField val LOCK = Any()
        /** The observers by canonical directory path. */
        @JvmField val observers = HashMap<String, DirectoryObserver>()
    }
}

class CallbackBlock(private val kind: Int, private val subject: Any?, private val scope: ProducerScope<Any?>) : ConnectivityListener {
    override fun invoke(value: Any?) {
        when (kind) {
            // The watched file (subject) was replaced: one Unit for the collector.
            16 -> if (value == (subject as File).name) scope.channel.trySendBlocking(Unit)
            // A network constraint state: the timeout (subject) is no longer needed, the state goes to the collector.
            20 -> {
                (subject as Job).cancel(null)
                scope.channel.trySend(value)
            }
            else -> throw IllegalStateException("CallbackBlock kind $kind is not built")
        }
    }
}

/** What a file watch registered: the directory's path and the callback, for WatchCloser. */
class FileWatchHandle(@JvmField val kind: Int, @JvmField val path: String, @JvmField val callback: (String?) -> Unit)

/** Closing a file watch (kind 13): the callback leaves its directory's observer, the last one stops the watching. */
class WatchCloser(private val handle: FileWatchHandle, private val kind: Int) : () -> Unit {
    override fun invoke() {
        synchronized(DirectoryObserver.LOCK) {
            val observer = DirectoryObserver.observers[handle.path] ?: return
            observer.callbacks.remove(handle.callback)
            if (observer.callbacks.isEmpty()) {
                DirectoryObserver.observers.remove(handle.path)
                observer.stopWatching()
            }
        }
    }
}
