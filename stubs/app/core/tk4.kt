// Stands in for the shrunk name of androidx.lifecycle.Lifecycle (lifecycle-common, served): IptvSyncRoutine's repeatOnLifecycle copy.
package app.core

typealias tk4 = androidx.lifecycle.Lifecycle
