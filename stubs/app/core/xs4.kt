// Stands in for a shrunk bag: the audio delay setting's label (milliseconds, signed; GUESS: no string resource holds it).
package app.core

object xs4 {
    @JvmStatic
    fun l(delayMs: Long): String = if (delayMs == 0L) "0 ms" else String.format("%+d ms", delayMs)
}
