// Stands in for kotlin.ULong in its boxed form (ULong's constructor is not public): the 64 bits, read unsigned.
package app.core

data class ULongValue(val bits: Long) {
    override fun toString(): String = java.lang.Long.toUnsignedString(bits)
}
