package app.core;

/**
 * Declares no members; it only names a subtype of BaseActionSpec.
 */
public interface ActionSpec extends BaseActionSpec {}
