// Stands in for the observer of lifecycle-runtime's repeatOnLifecycle (RepeatOnLifecycleKt's anonymous
// LifecycleEventObserver) under its shrunk name: at [startEvent] it launches [block] (a compiled suspend
// CoroutineScope.() -> Unit) in [scope] under [mutex], at [cancelEvent] it cancels that launch, at ON_DESTROY it resumes
// the waiting [continuation]. The launched job is kept in [launchedJob] (a Ref.ObjectRef) for the caller's finally.
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class jd8(
    private val startEvent: Lifecycle.Event?,
    private val launchedJob: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val cancelEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Any?>,
    private val mutex: Mutex,
    private val block: Any?,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            launchedJob.element = scope.launch {
                mutex.withLock { coroutineScope { (block as suspend CoroutineScope.() -> Unit).invoke(this) } }
            }
            return
        }
        if (event == cancelEvent) {
            (launchedJob.element as Job?)?.cancel()
            launchedJob.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}
