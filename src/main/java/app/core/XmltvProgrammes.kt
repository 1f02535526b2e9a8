package app.core

import android.util.Log

/** Logs the first few programmes of a guide that match no requested channel (the receiver counts those seen so far). */
fun Int.countUnmatched() {
    if (this < 5) Log.d("XmltvParser", "programme #${this + 1} matches no requested channel")
}

/** The XMLTV parser's named form of a guide event (title may be any text). */
fun EpgEvent(id: String, channelId: String, title: CharSequence, description: String, startMs: Long, endMs: Long): EpgEvent =
    EpgEvent(id, channelId, title.toString(), description, startMs, endMs)
