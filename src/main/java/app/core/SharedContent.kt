package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed composable contents of the subtitle download panel (SettingsLambda case 1). */
object SharedContent {
    /** The "all languages" chip's label (GUESS: plain "All"; res has no string for it). */
    @JvmField
    val ALL_LANGUAGES_LABEL: @Composable () -> Unit = { Text("All") }
}
