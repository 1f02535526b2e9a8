package app.core;

public final class FocusTargetSpec extends NodeElement {
   public static final FocusTargetSpec INSTANCE = new FocusTargetSpec();

   @Override
   public AbstractSuspendable create() {
      return new ClickEvent(0, null, 15);
   }

   @Override
   public boolean equals(Object other) {
      // Equality is identity, so only INSTANCE equals itself; the constant hashCode keeps this
      // consistent.
      return other == this;
   }

   @Override
   public int hashCode() {
      return 1739042953;
   }

   @Override
   public void inspectableProperties(InspectableInfo info) {
      info.name = "focusTarget";
   }

   /**
    * Does nothing, because this element has no fields to copy into the node.
    */
   @Override
   public void update(AbstractSuspendable node) {
   }
}
