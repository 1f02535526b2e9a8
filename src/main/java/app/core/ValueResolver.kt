package app.core

/**
 * Looks a setting's choice up by the number stored for it: [fromIndex] by its position in the list
 * of choices, [fromValue] by its own stored value; null when nothing matches.
 */
interface ValueResolver {
    fun fromIndex(index: Int): Any?

    fun fromValue(value: Int): Any?
}
