package app.core

import android.app.Activity
import android.app.PictureInPictureParams
import android.os.Build
import android.util.Rational
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * The live MPV screen's actions with the activity: 0 and 1, the overlay's and the controls' retry (the stream loaded
 * again from where it was); 2, the message dialog's dismissal (the message and the error cleared).
 */
class ActivityCallback(
    @Suppress("unused") private val activity: Activity?,
    private val viewModel: MpvPlayerViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> viewModel.reload()
            2 -> {
                viewModel.dialogMessage.value = null
                viewModel.errorMessage.value = null
            }
            else -> throw UnsupportedOperationException("LivePlayerScreen activity action $kind")
        }
    }
}

/** The controls' picture-in-picture button (kind 6): the activity into a 16:9 window, marked active. */
class PipCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val activity: Activity?,
    private val pipActive: MutableValue,
) : () -> Unit {
    override fun invoke() {
        val host = activity ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            val entered = runCatching {
                host.enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())
            }.getOrDefault(false)
            if (entered) pipActive.value = true
        }
    }
}

/** The controls' stream-address line (kind 6): shows the playing address, or hides it when shown. */
class UrlCallback(
    @Suppress("unused") private val viewModel: MpvPlayerViewModel,
    private val selectedUrl: MutableValue,
    private val url: ValueSupplier,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        selectedUrl.value = if (selectedUrl.value == null) url.value else null
    }
}

/** The live screen's lifetime (kind 29): when it leaves the composition, the player is let go (the position kept). */
class DisposeHandler(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("unused") private val activity: Activity?,
    private val viewModel: MpvPlayerViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            viewModel.releaseMpv()
        }
    }
}
