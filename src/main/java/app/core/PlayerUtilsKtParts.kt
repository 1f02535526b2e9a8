package app.core

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer

/*
 * What the library copies in PlayerUtilsKt.kt read under shrunk names; they come in with it.
 */

/**
 * The theme's colour scheme where [composer] composes: PlayerUtilsKt.getSelectionRange makes the text selection
 * colours of its primary (the handle) and secondary (the selection background) (guess: no caller).
 */
object InsetsProvider {
    fun current(composer: Composer): ColorScheme = composeValue(composer) { MaterialTheme.colorScheme }
}

// Kotlin's SetBuilder.build as PlayerUtilsKt.takeIfReady copies it over MutableKeySet (the SetBuilder copy): the
// backing map (MapBuilder, here StringMap) is built first, then an empty set gives the shared empty one.

/** The set's backing map. */
val MutableKeySet.table: StringMap get() = map

/** Ends the map's filling (MapBuilder.build). */
fun StringMap.prepare() {
    build()
}

/** The map's entry count. */
val StringMap.count: Int get() = size
