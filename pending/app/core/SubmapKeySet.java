/*
 * A NavigableSet view over the keys of a navigable map that belongs to a Multimap. Every
 * navigation query delegates to the matching key method of the backing map. Every reversed or
 * range view wraps the corresponding NavigableMap view in a new SubmapKeySet with the same owner,
 * so all views stay backed by one map. The poll operations remove through an iterator rather than
 * touching the map directly.
 */
package app.core;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class SubmapKeySet extends KeySetBase implements NavigableSet {
  public final Multimap owner;

  public SubmapKeySet(Multimap multimap, NavigableMap navigableMap) {
    super(multimap, navigableMap);
    this.owner = multimap;
  }

  @Override
  public final NavigableMap backingMap() {
    return (NavigableMap) ((SortedMap) this.map);
  }

  @Override
  public final Object ceiling(Object obj) {
    return backingMap().ceilingKey(obj);
  }

  @Override
  public final Iterator descendingIterator() {
    // Relies on the set returned by descendingSet being usable as a MultimapKeySet; otherwise the
    // cast fails.
    return ((MultimapKeySet) descendingSet()).iterator();
  }

  @Override
  public final NavigableSet descendingSet() {
    NavigableMap descendingMap = backingMap().descendingMap();
    return new SubmapKeySet(this.owner, descendingMap);
  }

  @Override
  public final Object floor(Object obj) {
    return backingMap().floorKey(obj);
  }

  @Override
  public final NavigableSet headSet(Object obj, boolean z) {
    NavigableMap headMap = backingMap().headMap(obj, z);
    return new SubmapKeySet(this.owner, headMap);
  }

  @Override
  public final SortedSet headSet(Object obj) {
    // Follows SortedSet semantics: the upper bound is exclusive.
    return headSet(obj, false);
  }

  @Override
  public final Object higher(Object obj) {
    return backingMap().higherKey(obj);
  }

  @Override
  public final Object lower(Object obj) {
    return backingMap().lowerKey(obj);
  }

  @Override
  public final Object pollFirst() {
    // Removal goes through the iterator's remove so the base class handles it. An empty set yields
    // null.
    MultimapKeyIterator multimapKeyIterator = (MultimapKeyIterator) iterator();
    if (!multimapKeyIterator.hasNext()) {
      return null;
    }
    Object next = multimapKeyIterator.next();
    multimapKeyIterator.remove();
    return next;
  }

  @Override
  public final Object pollLast() {
    // Mirrors pollFirst, taking the largest key through the descending view.
    Iterator descendingIterator = descendingIterator();
    if (descendingIterator.hasNext()) {
      Object next = descendingIterator.next();
      descendingIterator.remove();
      return next;
    }
    return null;
  }

  @Override
  public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
    NavigableMap subMap = backingMap().subMap(obj, z, obj2, z2);
    return new SubmapKeySet(this.owner, subMap);
  }

  @Override
  public final SortedSet subSet(Object obj, Object obj2) {
    // Follows SortedSet semantics: the lower bound is inclusive and the upper bound exclusive.
    return subSet(obj, true, obj2, false);
  }

  @Override
  public final NavigableSet tailSet(Object obj, boolean z) {
    NavigableMap tailMap = backingMap().tailMap(obj, z);
    return new SubmapKeySet(this.owner, tailMap);
  }

  @Override
  public final SortedSet tailSet(Object obj) {
    // Follows SortedSet semantics: the lower bound is inclusive.
    return tailSet(obj, true);
  }
}
