// Stands in for a shrunk bag of Function0 default factories; kind 18: material3's default RippleConfiguration; kind 7: a no-op click.
package app.core

import androidx.compose.material3.RippleConfiguration

class vt6(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        18 -> RippleConfiguration()
        7 -> Unit
        else -> throw UnsupportedOperationException("vt6 kind $kind")
    }
}
