// Stands in for the shrunk name of androidx.lifecycle.Lifecycle.Event (lifecycle-common, served).
package app.core

typealias rk4 = androidx.lifecycle.Lifecycle.Event
