// Stands in for the shrunk name of androidx.lifecycle.LifecycleObserver (lifecycle-common, served).
package app.core

typealias al4 = androidx.lifecycle.LifecycleObserver
