// Stands in for androidx.hilt:hilt-work's @HiltWorker (not served): a marker for a worker whose
// assisted factory the app's hand-written component supplies (AppComponent.worker, AppWorkerFactory).
package androidx.hilt.work

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class HiltWorker
