// Stands in for constraintlayout-compose's LayoutReference (not served): the reference a HorizontalAnchor is bound to; no member is called.
package app.core;

public abstract class AnchorReference {
}
