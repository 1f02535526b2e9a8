package app.core

import android.net.Uri

/**
 * Result and switch callbacks of the downloads screens (bodies in no file; read from the calls). Kind 2: the
 * folder picker's result (the chosen tree's Uri or null) handed to DownloadsViewModel.chooseFolder. Kinds 0 and 1
 * are the download settings' Wi-Fi-only and speed-boost switches (ComposeLambdaContent mode 4).
 */
class DownloadSettingCallback(private val target: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> (target as DownloadsViewModel).chooseFolder(value as Uri?)
            0 -> (target as DownloadsViewModel).setWifiOnly(value as Boolean)
            1 -> (target as DownloadsViewModel).setSpeedBoost(value as Boolean)
            else -> throw IllegalArgumentException("DownloadSettingCallback kind $kind")
        }
    }
}
