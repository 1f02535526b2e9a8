package app.core

/** The parental gate's answer for one title (RequestGate.state): still checking, may play, or locked behind the PIN. */
enum class AccessState { CHECKING, ALLOWED, BLOCKED }
