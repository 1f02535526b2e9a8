// Stands in for kotlinx.coroutines.Job under its shrunk name (Kotlin callers; a Java caller must name Job itself).
package app.core

typealias b84 = kotlinx.coroutines.Job
