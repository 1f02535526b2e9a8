package app.core

/** A list element that carries a value; mapping a list of them gives the values. */
data class ItemWrapper(val value: Any?)
