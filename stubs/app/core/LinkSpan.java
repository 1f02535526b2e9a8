// Stands in for compose-ui-text's LinkAnnotation (a link on a text range) as PlayerUtils' copy of hasLinkAnnotations
// tests the annotations against it.
package app.core;

public abstract class LinkSpan {
}
