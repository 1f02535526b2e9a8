// Stands in for a shrunk function bag (case 3) that joinToString uses to print a digest: each byte as two lowercase
// hex digits.
package app.core

class ByteFormatter(private val kind: Int) : Function1<Byte, CharSequence> {
    override fun invoke(value: Byte): CharSequence = String.format("%02x", value)
}
