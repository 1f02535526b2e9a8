package app.core

import androidx.compose.runtime.MutableLongState

/*
 * The shrunk member names that Kotlin callers of oc7 (the decompiled copy of Compose's long state, which stays
 * out: the runtime's own MutableLongState is what they are handed) use on it: g() reads, i(v) writes. With
 * `import androidx.compose.runtime.MutableLongState as oc7` a caller such as IptvSyncRoutine needs no other change.
 */
fun MutableLongState.g(): Long = longValue

fun MutableLongState.i(value: Long) {
    longValue = value
}
