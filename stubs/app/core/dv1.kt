// Stands in for the shrunk name of coil3.decode.DataSource (coil-core, served).
package app.core

typealias dv1 = coil3.decode.DataSource
