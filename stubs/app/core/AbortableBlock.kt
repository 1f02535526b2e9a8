// Stands in for the shrunk block that ConfigHolder.runUntilAborted runs (a flow step that may abort with the holder as owner).
package app.core

fun interface AbortableBlock {
    suspend fun run(owner: ConfigHolder)
}
