package app.core

import kotlinx.coroutines.tasks.await

internal class TaskAwaiter(private val taskSource: TaskProvider) {
    suspend fun await(): Any? {
        // Suspends until the task finishes and rethrows the task's failure.
        return taskSource.requestTask(2).await()
    }
}
