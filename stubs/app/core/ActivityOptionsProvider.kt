// Stand in for androidx.browser's CustomTabsIntent.Builder option helpers (browser 1.8.0 is served; they are package-private): basic ActivityOptions and
// the share-identity flag that API 34 adds (MultiTypeHolder.prepareTabIntent).
package app.core

import android.app.ActivityOptions

object ActivityOptionsProvider {
    @JvmStatic
    fun create(): ActivityOptions = ActivityOptions.makeBasic()
}

object ActivityOptionsFlags {
    @JvmStatic
    fun apply(options: ActivityOptions, shareIdentity: Boolean) {
        options.setShareIdentityEnabled(shareIdentity)
    }
}
