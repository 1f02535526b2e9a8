/*
 * Gives a view a CoroutineScope that shares the given scope's context. bindAndRun wraps an action
 * into a pending binding task, runs it, then flushes Logger5.
 */
package app.core

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.core.RawFunction0 as Action

class ViewBinder(
    val view: View,
    val owner: LifecycleOwnerHolder,
    val scope: CoroutineScope
) : CoroutineScope {
    /**
     * Passed to each PendingBindingTask; this class does not read it itself.
     */
    val pending = AtomicReference<Any?>(null)

    suspend fun bindAndRun(action: Action) {
        val callback = BindingCallback(3, action, this)
        val task = BindingTask(this, null, 4)
        FontRequestDispatcher.runInScope(PendingBindingTask(15, callback, pending, task, null))
        Logger5.flush()
    }

    /**
     * Shares the given scope's context, including its Job, so cancelling that scope also cancels
     * work started here.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
