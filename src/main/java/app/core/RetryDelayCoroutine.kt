/*
 * Suspends for attempt times 30000 ms, capped by Delays.maxRetryDelayMs, then always returns true.
 */
package app.core

import kotlinx.coroutines.delay

internal suspend fun SplashViewModel.RetryDelayCoroutine(attemptNumber: Long): Boolean {
        val delayTimeMillis = minOf(attemptNumber * 30000L, Delays.maxRetryDelayMs)
        delay(delayTimeMillis)
        return true
    }
