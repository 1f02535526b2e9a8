// Stands in for Compose foundation's PlatformSelectionBehaviorsImpl (its text-classification state,
// private there): the context and text type a session is made for, and the session once made.
package app.core;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

import androidx.compose.foundation.text.selection.SelectedTextType;

public final class ClassifierHolder {
    public final Context first;
    public final SelectedTextType second;
    public TextClassifier result;

    public ClassifierHolder(Context first, SelectedTextType second) {
        this.first = first;
        this.second = second;
    }
}
