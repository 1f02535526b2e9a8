/*
 * An int-keyed map that stores sorted keys in keys[0..size) with matching values at the same
 * indexes, and finds keys by binary search. While dirty is set, index-based reads first call
 * FontRequestDispatcher.refresh to bring the arrays up to date. put either reuses a slot marked
 * DELETED or shifts the tail to insert. Capacities follow a (power of two minus 12) byte sizing at
 * 4 bytes per slot.
 */
package app.core;

import java.util.Arrays;
import androidx.collection.internal.ContainerHelpersKt;

/**
 * Int-keyed map backed by sorted parallel key and value arrays.
 */
public final class IntSparseMap implements Cloneable {
  public boolean dirty;
  public int size;
  public int[] keys;
  public Object[] values;

  public IntSparseMap(int initialCapacity) {
    // Smallest (power of two - 12) byte size that holds 40 bytes
    int idealByteArraySize = 40;
    // For 40 bytes, shift 4 gives 4 and shift 5 gives 20, both too small; shift 6 gives 52, so the
    // arrays start with 52 / 4 = 13 slots.
    for (int shift = 4; shift < 32; shift++) {
      int candidate = (1 << shift) - 12;
      if (40 <= candidate) {
        idealByteArraySize = candidate;
        break;
      }
    }
    keys = new int[idealByteArraySize / 4];
    values = new Object[idealByteArraySize / 4];
  }

  @Override
  public final IntSparseMap clone() {
    try {
      IntSparseMap copy = (IntSparseMap) super.clone();
      // The arrays are cloned as well, so the copy does not share storage with this map.
      copy.keys = (int[]) this.keys.clone();
      copy.values = (Object[]) this.values.clone();
      return copy;
    } catch (Throwable th) {
      // Rethrows the caught throwable unchecked, including CloneNotSupportedException, without
      // wrapping it.
      throw sneakyThrow(th);
    }
  }

  public final int keyAt(int index) {
    if (this.dirty) {
      FontRequestDispatcher.refresh(this);
    }
    return this.keys[index];
  }

  public final void put(int key, Object value) {
    // The result is the found index, or the bitwise complement of the insertion point when the key
    // is absent.
    int index = ContainerHelpersKt.binarySearch(this.keys, this.size, key);
    if (index >= 0) {
      this.values[index] = value;
      return;
    }
    int i = ~index;
    // If the insertion point holds a DELETED value, the key can take that slot without shifting,
    // and the keys stay sorted.
    if (i >= this.size || this.values[i] != FontRequestDispatcher.DELETED) {
      if (this.dirty) {
        int i2 = this.size;
        int[] keyArray = this.keys;
        if (i2 >= keyArray.length) {
          // When the map is dirty and full, refreshing may free space before growing. The
          // insertion point is then recomputed because indexes may have moved.
          FontRequestDispatcher.refresh(this);
          i = ~ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        }
      }
      int i3 = this.size;
      if (i3 >= this.keys.length) {
        // Grow to the next (power of two - 12) byte size
        int idealByteArraySize = (i3 + 1) * 4;
        for (int shift = 4; shift < 32; shift++) {
          int candidate = (1 << shift) - 12;
          if (idealByteArraySize <= candidate) {
            idealByteArraySize = candidate;
            break;
          }
        }
        this.keys = Arrays.copyOf(this.keys, idealByteArraySize / 4);
        this.values = Arrays.copyOf(this.values, idealByteArraySize / 4);
      }
      int i4 = this.size;
      // Shifts keys and values from i up to size one place to the right to open slot i.
      if (i4 - i != 0) {
        int[] keyArray = this.keys;
        int i5 = i + 1;
        ArrayOpsKt.copyIntsRange(i5, i, i4, keyArray, keyArray);
        Object[] valueArray = this.values;
        ArrayOpsKt.copyObjectsRange(i5, i, this.size, valueArray, valueArray);
      }
      this.keys[i] = key;
      this.values[i] = value;
      this.size++;
      return;
    }
    this.keys[i] = key;
    this.values[i] = value;
  }

  public final int size() {
    if (this.dirty) {
      FontRequestDispatcher.refresh(this);
    }
    return this.size;
  }

  public final Object valueAt(int index) {
    if (this.dirty) {
      FontRequestDispatcher.refresh(this);
    }
    Object[] valueArray = this.values;
    if (index >= valueArray.length) {
      throw new ArrayIndexOutOfBoundsException();
    }
    return valueArray[index];
  }

  @Override
  public final String toString() {
    if (size() <= 0) {
      return "{}";
    }
    // Reserves about 28 characters per entry.
    StringBuilder sb = new StringBuilder(this.size * 28);
    sb.append('{');
    int i = this.size;
    for (int i2 = 0; i2 < i; i2++) {
      if (i2 > 0) {
        sb.append(", ");
      }
      sb.append(keyAt(i2));
      sb.append('=');
      Object valueAt = valueAt(i2);
      // A value that is the map itself prints as a placeholder instead of recursing forever.
      if (valueAt != this) {
        sb.append(valueAt);
      } else {
        sb.append("(this Map)");
      }
    }
    sb.append('}');
    return sb.toString();
  }

  /**
   * The generic cast lets a checked exception escape as if it were unchecked.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
    throw (T) e;
  }
}
