// Stand in for emoji2 pieces that MultiTypeHolder copies: EmojiProcessor's span callback, the spannable it wraps
// text in (UnprecomputeTextOnModificationSpannable), and emoji2-views-helper's EmojiTextWatcher and
// EmojiEditableFactory (served, 1.4.0; all package-private). The rasterizer and span are emoji2's own (served).
package app.core

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.TypefaceEmojiRasterizer

/** EmojiProcessor.EmojiProcessCallback: the text built so far, and one emoji found at start..end. */
interface EmojiSpanCallback {
    fun getText(): Any?
    fun applySpan(text: CharSequence, start: Int, end: Int, glyph: TypefaceEmojiRasterizer): Boolean
}

/** The rasterizer's flags as the processor tests them: 4 = prefers the system's own rendering. */
val TypefaceEmojiRasterizer.flags: Int get() = if (isPreferredSystemRender) 4 else 0

/** A spannable that the processor adds emoji spans to in place. */
class MutableEmojiText(private val text: Spannable) : Spannable by text {
    override fun toString(): String = text.toString()
}

/** EmojiTextWatcher: the typed range is run through EmojiCompat once it has loaded. */
class EmojiInputWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (editText.isInEditMode || s !is Spannable || before > count) return
        if (EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(s, start, start + count)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}

/** EmojiEditableFactory: one shared factory; the layout's ChangeWatcher class is looked up once. */
class WatcherEditableFactory : Editable.Factory() {
    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        @Volatile
        var instance: WatcherEditableFactory? = null

        @JvmField
        var watcherClass: Class<*>? = null
    }
}
