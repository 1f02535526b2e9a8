package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Cast
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The icons of the channel player overlay's cast and back buttons (white over the video), kept as single lambdas. */
object PlayerOverlaySingletons {
    @JvmField
    val castIcon: @Composable () -> Unit = { Icon(Icons.Filled.Cast, contentDescription = "Cast", tint = Color.White) }

    @JvmField
    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }
}
