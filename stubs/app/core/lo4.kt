// Stands in for androidx.work.ListenableWorker (work-runtime, served) under its shrunk name, with d() = startWork().
package app.core

import androidx.work.ListenableWorker

typealias lo4 = ListenableWorker

fun ListenableWorker.d() = startWork()
