package app.core

import android.os.LocaleList

/** The app's languages, first preferred: the per-app choice (LocaleManager) as Android applies it to the process, else the system's. */
object LocaleSettings {
    @JvmStatic val locales: LocaleList get() = LocaleList.getDefault()
}
