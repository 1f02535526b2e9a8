// Stands in for the shrunk tag that names a value's class (its simple name; empty for anonymous classes).
package app.core

data class ClassTag(val name: String)
