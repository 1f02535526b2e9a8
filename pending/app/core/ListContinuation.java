/*
 * Holds the suspended state of ListOwner.processItems: the item list, the current entry, an index
 * and a count. When resumed, it stores the result and re-enters processItems with itself.
 */
package app.core;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
   public int label;
   public List items;
   public ListEntry entry;
   public int index;
   public int count;
   public Object result;
   public final ListOwner owner;

   public ListContinuation(ListOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.processItems(this);
   }
}
