package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A text slot's content (a field's placeholder): the given text, in the slot's style. [kind] tells the call sites apart. */
class TextContentLambda(private val text: String, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) { Text(text) }
    }
}
