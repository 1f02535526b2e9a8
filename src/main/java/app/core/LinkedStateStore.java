/*
 * A ViewModel that holds an insertion-ordered map for as long as the ViewModel itself is kept.
 */
package app.core;

import java.util.LinkedHashMap;
import androidx.lifecycle.ViewModel;

public final class LinkedStateStore extends ViewModel {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
