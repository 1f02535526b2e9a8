/*
 * Singleton modifier element named focusTarget that creates a ClickEvent node; equality is by
 * identity with a fixed hash, which keeps the two consistent for INSTANCE.
 */
package app.core;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;

public final class FocusTargetSpec extends ModifierNodeElement {
   public static final FocusTargetSpec INSTANCE = new FocusTargetSpec();

   @Override
   public Node create() {
      return new ClickEvent(0, null, 15);
   }

   @Override
   public boolean equals(Object other) {
      return other == this;
   }

   @Override
   public int hashCode() {
      return 1739042953;
   }

   @Override
   public void inspectableProperties(InspectorInfo info) {
      info.setName("focusTarget");
   }

   /**
    * The element has no fields, so nothing is pushed into an existing node.
    */
   @Override
   public void update(Node node) {
   }
}
