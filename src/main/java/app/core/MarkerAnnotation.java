/*
 * Annotation with no members; without @Retention it defaults to CLASS retention.
 */
package app.core;

public @interface MarkerAnnotation {
}
