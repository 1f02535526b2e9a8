// Stands in for the shrunk name of Compose's ComposableLambdaImpl (runtime-internal, so not constructible here):
// the callers build it as ClientConfig(block, tracked, key); it hands every call on to the runtime's own
// composable lambda made by composableLambdaInstance(key, tracked, block).
package app.core

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ClientConfig(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
