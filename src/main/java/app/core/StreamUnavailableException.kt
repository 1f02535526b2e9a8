package app.core

/** The source of a cast remux can't be read: the probe found nothing playable, or segments stopped coming. */
class StreamUnavailableException : Exception("flux indisponible")
