/*
 * Compose modifier element that carries a text style and minimum and maximum line counts to a
 * DatabaseJob layout node. create builds a new node from these values, and update copies them into
 * an existing node, invalidating its measurements only when something differs. equals and hashCode
 * use the same three fields, which lets Compose tell whether an element has changed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.text.TextStyle;

final class HeightInLinesModifier extends ModifierNodeElement {
    public final TextStyle textStyle;
    public final int minLines;
    public final int maxLines;

    public HeightInLinesModifier(TextStyle tokenValue, int i, int i2) {
        this.textStyle = tokenValue;
        this.minLines = i;
        this.maxLines = i2;
    }

    @Override // app.core.NodeElement
    public final Node create() {
        DatabaseJob node = new DatabaseJob();
        node.textStyle = this.textStyle;
        node.minLines = this.minLines;
        node.maxLines = this.maxLines;
        // A new node starts with both cached heights at -1.
        node.cachedMinHeight = -1;
        node.cachedMaxHeight = -1;
        return node;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeightInLinesModifier)) {
            return false;
        }
        HeightInLinesModifier heightInLinesModifier = (HeightInLinesModifier) obj;
        return Intrinsics.areEqual(this.textStyle, heightInLinesModifier.textStyle) && this.minLines == heightInLinesModifier.minLines && this.maxLines == heightInLinesModifier.maxLines;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal elements produce equal
        // hashes.
        return ((this.textStyle.hashCode() * 31) + this.minLines) * 31 + this.maxLines;
    }

    @Override // app.core.NodeElement
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
        // Gives the layout inspector the name "heightInLines" and the three values as named
        // properties.
        inspectorInfo.a = "heightInLines";
        ArraySequence arraySequence = inspectorInfo.c;
        arraySequence.set(Integer.valueOf(this.minLines), "minLines");
        arraySequence.set(Integer.valueOf(this.maxLines), "maxLines");
        arraySequence.set(this.textStyle, "textStyle");
    }

    @Override // app.core.NodeElement
    public final void update(Node abstractSuspendable) {
        DatabaseJob node = (DatabaseJob) abstractSuspendable;
        TextStyle tokenValue = node.textStyle;
        TextStyle tokenValue2 = this.textStyle;
        boolean styleChanged = !Intrinsics.areEqual(tokenValue, tokenValue2);
        int i = node.maxLines;
        int i2 = this.maxLines;
        // If style and both line counts are unchanged, the node keeps its resolved style and
        // measurements and no re-layout is requested.
        if (styleChanged || node.minLines != this.minLines || i != i2) {
            node.textStyle = tokenValue2;
            node.minLines = this.minLines;
            node.maxLines = i2;
            // The style is resolved again against the node's layout direction. The node is then
            // marked dirty and its layout node's measurements are invalidated, so the next measure
            // pass uses the new style and limits.
            node.resolvedStyle = ModifiersKt.resolveDefaults(tokenValue2, NodeListUtils.requireLayoutNode(node).layoutDirection);
            node.dirty = true;
            NodeListUtils.requireLayoutNode(node).invalidateMeasurements();
        }
    }
}
