package app.core;

/**
 * Has no members and only tags the classes that implement it.
 */
public interface MarkerInterface {
   // marker interface
}
