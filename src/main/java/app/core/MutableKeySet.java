/*
 * Mutable set view over the keys of one StringMap. Membership, size, iteration, add and remove all
 * read or change that map, so changes through either object show in the other. Bulk operations
 * check the map's mutability and then run BaseSet's versions. The shared EMPTY instance wraps
 * StringMap.EMPTY.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MutableKeySet extends BaseSet implements Serializable {
   public static final MutableKeySet EMPTY = new MutableKeySet(StringMap.EMPTY);
   public final StringMap map;

   public MutableKeySet() {
      this(new StringMap());
   }

   public MutableKeySet(StringMap map) {
      super(0);
      this.map = map;
   }

   @Override
   public final boolean add(Object key) {
      // add reports true exactly when addKey returns a non-negative value.
      return this.map.addKey(key) >= 0;
   }

   @Override
   public final boolean addAll(Collection elements) {
      // The map's mutability is checked before BaseSet runs the bulk operation.
      this.map.checkIsMutable();
      return super.addAll(elements);
   }

   @Override
   public final int size2() {
      return this.map.size();
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object key) {
      return this.map.containsKey(key);
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return this.map.keySet().iterator();
   }

   @Override
   public final boolean remove(Object key) {
      StringMap map = this.map;
      map.checkIsMutable();
      int index = map.indexOfKey(key);
      // A negative index means the key is absent, so nothing is removed and false is returned.
      if (index < 0) {
         return false;
      }
      map.removeKeyAt(index);
      return true;
   }

   @Override
   public final boolean removeAll(Collection elements) {
      this.map.checkIsMutable();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      this.map.checkIsMutable();
      return super.retainAll(elements);
   }
}
