package app.core;

/**
 * transform also takes a model; transformDefault maps the modifier alone.
 */
public interface ValueMapper {

    public Modifier2 transform(Modifier2 argument, Alignment3 model);

    public Modifier2 transformDefault(Modifier2 modifier);
}
