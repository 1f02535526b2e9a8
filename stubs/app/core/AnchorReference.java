// Stands in for constraintlayout-compose's LayoutReference (served, 1.1.1, but a Java import can't alias it): the reference a HorizontalAnchor is bound to; no member is called.
package app.core;

public abstract class AnchorReference {
}
