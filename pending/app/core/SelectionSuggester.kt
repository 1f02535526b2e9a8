/*
 * Asks an Android TextClassifier to suggest a selection around a packed offset in a text and hands
 * the outcome to the ClassifierHolder. The run method builds the request with the holder's locales
 * and packs the suggested bounds into one range. It then either calls the holder's fallback, or
 * publishes the holder's result to its selectionState.
 */
package app.core

import android.os.Build
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

internal open class SelectionSuggester(private val offset: Long, private val text: CharSequence, private val suggester: ClassifierHolder) {

    open suspend fun run(classifierSource: Any?): TimeValue {
        val classifier = classifierSource as TextClassifier
        val start = TimeValue.start(offset)
        val end = TimeValue.end(offset)
        val builder = TextSelection.Request.Builder(text, start, end)
        val localizedBuilder = builder.setDefaultLocales(suggester.locales())
        val sdk = Build.VERSION.SDK_INT
        // setIncludeTextClassification exists only from API 31, so older devices never get a
        // classification back.
        if (sdk >= 31) {
            localizedBuilder.setIncludeTextClassification(true)
        }
        val selection: TextSelection = classifier.suggestSelection(localizedBuilder.build())
        val range = PlayerUtils2.packRange(selection.selectionStartIndex, selection.selectionEndIndex)
        // Both paths return the same packed range; only what the holder receives differs.
        if (sdk < 31 || selection.textClassification == null) {
            suggester.fallback(text, range, classifier)
            return TimeValue(range)
        }
        val textClassification: TextClassification = selection.textClassification!!
        val result = suggester.result(text, range, textClassification)
        val mutex = suggester.mutex
        // The state write happens while holding the holder's mutex.
        mutex.lock()
        try {
            suggester.selectionState.value = result
        } finally {
            mutex.unlock(null)
        }
        return TimeValue(range)
    }
}
