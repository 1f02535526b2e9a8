package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value [flow] emits (the settings stores read one stored value this way). */
suspend fun awaitFirst(flow: Flow<*>): Any? = flow.first()
