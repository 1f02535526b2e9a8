package app.core

/** No update download under way and none waiting to be installed. */
object UpdateIdle : UpdateState
