// Stands in for Compose's AndroidAutofill (androidx.compose.ui.autofill) under its shrunk name: the autofill of a
// compose view and the tree of its autofill nodes.
package app.core;

public final class AutofillController {
    public final AutofillNodeTree tree;

    public AutofillController(AutofillNodeTree tree) {
        this.tree = tree;
    }
}
