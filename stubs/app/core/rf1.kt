// Stands in for WorkManager 2.10's WorkerStoppedException (internal to work-runtime) under its shrunk name: the
// cancellation that carries the stop reason of a worker whose future was cancelled (WorkerWrapper.runWorker).
package app.core

class rf1(@JvmField val reason: Int) : java.util.concurrent.CancellationException()
