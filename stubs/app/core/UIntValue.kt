// Stands in for kotlin.UInt in its boxed form (UInt's constructor is not public): the 32 bits, read unsigned.
package app.core

data class UIntValue(val bits: Int) {
    override fun toString(): String = Integer.toUnsignedString(bits)
}
