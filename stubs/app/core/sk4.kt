// Stands in for the shrunk name of androidx.lifecycle.Lifecycle.State (lifecycle-common, served).
package app.core

typealias sk4 = androidx.lifecycle.Lifecycle.State
