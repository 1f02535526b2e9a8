package app.core

import java.util.Locale

/** The language the user reads (the device's), as the release-name scoring of TitleNormalizer.parse takes it. */
fun preferredLanguage(): String = Locale.getDefault().language
