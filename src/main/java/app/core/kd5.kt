package app.core

import androidx.compose.runtime.Composer

/**
 * The update dialog's text slot as PersonIcons.downloadAppBanner builds it, kd5(latestVersion, changelog, 1): the
 * first commit's UpdateBannerContent under its shrunk name (the same arguments and kinds; kind 1 the message naming
 * the new and the installed version, then the release notes).
 */
class kd5(private val a: String?, private val b: String?, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        UpdateBannerContent(a, b, kind).invoke(composer, flags)
    }
}
