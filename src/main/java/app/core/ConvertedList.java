/*
 * Presents a backing list through a sequential-list view whose iterators come from
 * ConvertedListIterator. Size, emptiness and range removal go straight to the backing list, and
 * the converter is stored next to it.
 */
package app.core;

import com.google.common.base.Function;
import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class ConvertedList extends AbstractSequentialList implements Serializable {
   public final Function converter;
   public final List list;

   public ConvertedList(List list, Function converter) {
      this.list = list;
      this.converter = converter;
   }

   @Override
   public int size() {
      return this.list.size();
   }

   @Override
   public boolean isEmpty() {
      return this.list.isEmpty();
   }

   @Override
   public ListIterator listIterator(int index) {
      // Each iterator wraps the backing list's own iterator at the same index, so the cost of
      // positioning follows the backing list.
      return (ListIterator)(new ConvertedListIterator(this, this.list.listIterator(index), 1));
   }

   @Override
   public void removeRange(int fromIndex, int toIndex) {
      // Clears the range in the backing list itself, so anyone holding that list sees the removal.
      this.list.subList(fromIndex, toIndex).clear();
   }
}
