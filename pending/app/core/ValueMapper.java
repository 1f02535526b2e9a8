package app.core;

import androidx.compose.ui.Modifier;

/**
 * transform also takes a model; transformDefault maps the modifier alone.
 */
public interface ValueMapper {

    public Modifier transform(Modifier argument, Alignment3 model);

    public Modifier transformDefault(Modifier modifier);
}
