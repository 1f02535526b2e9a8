/*
 * Two ways to derive a Modifier: one from a Modifier and an Alignment, one from a Modifier alone.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public interface ValueMapper {

    public Modifier transform(Modifier argument, Alignment model);

    public Modifier transformDefault(Modifier modifier);
}
