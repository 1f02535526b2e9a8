package app.core

/**
 * The state of the in-app update: idle, or (the download's states) progress, error, a downloaded
 * APK ready to install.
 */
interface UpdateState
