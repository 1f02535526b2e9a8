// Stands in for the shrunk name of androidx.compose.foundation.MutatePriority (foundation, served).
package app.core

typealias xp6 = androidx.compose.foundation.MutatePriority
