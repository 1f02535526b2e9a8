package app.core;

public interface EmptyMarker {
    /** The runtime's empty-slot marker (Composer.Companion.getEmpty()), as ComposerEmpty holds it. */
    Object EMPTY = ComposerEmpty.EMPTY, INSTANCE = EMPTY, empty = EMPTY, a = EMPTY;
}
