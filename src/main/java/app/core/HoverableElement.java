/*
 * Describes a hover modifier for Compose. create builds a PollingService node bound to an
 * interaction source, and update rebinds an existing node when the source changes. equals and
 * hashCode both use only interactionSource, so two elements with the same source compare equal.
 * inspectableProperties reports the element to tooling as hoverable and enabled.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.platform.ValueElementSequence;

final class HoverableElement extends ModifierNodeElement {
   public final MutableInteractionSource interactionSource;

   public HoverableElement(MutableInteractionSource interactionSource) {
      this.interactionSource = interactionSource;
   }

   @Override
   public final Node create() {
      PollingService node = new PollingService(this.interactionSource);
      node.setFlow(this.interactionSource);
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HoverableElement)) {
         return false;
      } else {
         return Intrinsics.areEqual(((HoverableElement)other).interactionSource, this.interactionSource);
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals, which compares only interactionSource, so equal elements hash alike.
      return this.interactionSource.hashCode() * 31;
   }

   @Override
   public final void inspectableProperties(InspectorInfo info) {
      info.setName("hoverable");
      ValueElementSequence properties = info.getProperties();
      properties.set("interactionSource", this.interactionSource);
      // Always reported as true, since this element holds no enabled field.
      properties.set("enabled", Boolean.TRUE);
   }

   @Override
   public final void update(Node target) {
      PollingService node = (PollingService)target;
      MutableInteractionSource current = node.getFlow();
      MutableInteractionSource source = this.interactionSource;
      // An update with the same source does nothing. Otherwise cancelJob runs before setFlow, so
      // the node's current job is cancelled before the new source is set.
      if (!Intrinsics.areEqual(current, source)) {
         node.cancelJob();
         node.setFlow(source);
      }
   }
}
