/*
 * Walks the values of the owner's IntSparseMap by index, and can delete the value it last
 * returned. cursor holds the index of the last value returned and starts at -1. next advances it
 * and sets canRemove. remove marks that slot DELETED, flags the map dirty, detaches the entry's
 * parent and steps the cursor back, so remove can be called only once for each next.
 */
package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator implements Iterator, KMappedMarker {
   public final IteratorOwner owner;
   public int cursor;
   public boolean canRemove;

   public ArrayIterator(IteratorOwner owner) {
      this.owner = owner;
      this.cursor = -1;
   }

   @Override
   public final boolean hasNext() {
      boolean hasMore;
      // For example, with size 3 and cursor 2 there is no index 3, so the answer is false.
      if (this.cursor + 1 < ((IntSparseMap) this.owner.entries).size()) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.canRemove = true;
         IntSparseMap map = (IntSparseMap) this.owner.entries;
         int next = this.cursor + 1;
         this.cursor = next;
         return (SparseEntry) map.valueAt(next);
      } else {
         ElementChecks.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (this.canRemove) {
         IntSparseMap map = (IntSparseMap) this.owner.entries;
         ((SparseEntry) map.valueAt(this.cursor)).parent = null;
         int index = this.cursor;
         Object[] values = map.values;
         // A slot that already holds DELETED leaves the dirty flag as it was.
         if (values[index] != CoroutineScopes.DELETED) {
            values[index] = CoroutineScopes.DELETED;
            map.dirty = true;
         }

         // Clearing canRemove means a second remove without a next in between reaches the
         // illegal-state branch.
         this.cursor--;
         this.canRemove = false;
      } else {
         Intrinsics.throwIllegalState("You must call next() before you can remove an element");
      }

   }
}
