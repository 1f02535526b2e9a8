package app.core

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

class TaskAwaiter(private val taskSource: TaskProvider) {
    suspend fun await(): Any? {
        // Suspends until the task finishes and rethrows the task's failure.
        return taskSource.requestTask(2).await()
    }

    /** Runs the block and, when it hands back a Task, suspends until the task finishes and gives its result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> await(block: suspend () -> T): T {
        val result = block()
        return if (result is Task<*>) result.await() as T else result
    }

    companion object {
        suspend fun await(task: Task<*>): Any? = task.await()
    }
}
