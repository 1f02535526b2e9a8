package app.core

import java.nio.charset.Charset

/** The charsets that the app's keys are read in: the native library hands out printable ASCII. */
object AppCharsets {
    val keyCharset: Charset = Charsets.US_ASCII
}
