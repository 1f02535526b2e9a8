// The decompiled Kotlin files name Compose's MutableState without type arguments (`p1: MutableState`,
// `as qp6`): in the files that import neither, these names are the runtime's MutableState of any value.
package app.core

typealias qp6 = androidx.compose.runtime.MutableState<Any?>
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
