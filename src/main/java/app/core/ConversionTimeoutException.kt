package app.core

/** The cast remux produced no usable playlist in time. */
class ConversionTimeoutException(message: String) : Exception(message)
