package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;

/**
 * Static array helpers with no instance state. Methods that call getClass on an argument throw
 * NullPointerException for a null array before any other work.
 */
public abstract class ArrayOpsKt extends RangeChecks {
    /**
     * Returns a [List] that wraps the original array.
     */
    public static List asList(Object[] array) {
        // getClass is called only for its null check: a null array throws here rather than inside
        // Arrays.asList.
        array.getClass();
        // The list is fixed-size and writes through to the array, so changes on either side show
        // in the other.
        List asList = Arrays.asList(array);
        asList.getClass();
        return asList;
    }

    /**
     * Returns a sequence over the array, or the shared empty sequence for an empty array.
     */
    public static ItemSequence asSequence(Object[] array) {
        array.getClass();
        // Every empty array gets the same shared instance. Only a non-empty array gets a new
        // ArraySequence.
        return array.length == 0 ? EmptyItemSequence.INSTANCE : new ArraySequence(array, 0);
    }

    /**
     * Returns `true` if element is found in the array.
     */
    public static boolean contains(Object element, Object[] array) {
        array.getClass();
        // A null element matches the first null slot, because indexOfElement compares nulls by
        // identity.
        return indexOfElement(element, array) >= 0;
    }

    /**
     * Returns `true` if element is found in the array.
     */
    public static boolean containsInt(int[] array, int element) {
        int length = array.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                // -1 marks "not found", so an empty array also returns false.
                index = -1;
                break;
            }
            if (element == array[index]) {
                break;
            }
            index++;
        }
        return index >= 0;
    }

    /**
     * Returns `true` if two arrays are equal or recursively equal by content,
     * including arrays nested in this array.
     */
    public static boolean contentDeepEquals(Object[] array, Object[] other) {
        boolean z;
        // This covers the same reference and also both arguments being null.
        if (array == other) {
            z = true;
        } else if (array != null && other != null && array.length == other.length) {
            int length = array.length;
            for (int i = 0; i < length; ++i) {
                boolean bl;
                Object o1 = array[i];
                Object o2 = other[i];
                if (o1 == o2) {
                    bl = true;
                } else if (o1 == null || o2 == null) {
                    bl = false;
                } else if (o1 instanceof Object[] && o2 instanceof Object[]) {
                    bl = contentDeepEquals((Object[]) o1, (Object[]) o2);
                } else if (o1 instanceof byte[] && o2 instanceof byte[]) {
                    bl = Arrays.equals((byte[]) o1, (byte[]) o2);
                } else if (o1 instanceof short[] && o2 instanceof short[]) {
                    bl = Arrays.equals((short[]) o1, (short[]) o2);
                } else if (o1 instanceof int[] && o2 instanceof int[]) {
                    bl = Arrays.equals((int[]) o1, (int[]) o2);
                } else if (o1 instanceof long[] && o2 instanceof long[]) {
                    bl = Arrays.equals((long[]) o1, (long[]) o2);
                } else if (o1 instanceof float[] && o2 instanceof float[]) {
                    // Arrays.equals on floats and doubles compares bit patterns. NaN equals NaN,
                    // but 0.0 and -0.0 differ.
                    bl = Arrays.equals((float[]) o1, (float[]) o2);
                } else if (o1 instanceof double[] && o2 instanceof double[]) {
                    bl = Arrays.equals((double[]) o1, (double[]) o2);
                } else if (o1 instanceof char[] && o2 instanceof char[]) {
                    bl = Arrays.equals((char[]) o1, (char[]) o2);
                } else if (o1 instanceof boolean[] && o2 instanceof boolean[]) {
                    bl = Arrays.equals((boolean[]) o1, (boolean[]) o2);
                } else if (o1 instanceof ByteArrayHolder && o2 instanceof ByteArrayHolder) {
                    bl = Arrays.equals(((ByteArrayHolder) o1).data, ((ByteArrayHolder) o2).data);
                } else if (o1 instanceof ShortArrayHolder && o2 instanceof ShortArrayHolder) {
                    bl = Arrays.equals(((ShortArrayHolder) o1).data, ((ShortArrayHolder) o2).data);
                } else if (o1 instanceof IntArrayHolder && o2 instanceof IntArrayHolder) {
                    bl = Arrays.equals(((IntArrayHolder) o1).data, ((IntArrayHolder) o2).data);
                } else if (o1 instanceof LongArrayHolder && o2 instanceof LongArrayHolder) {
                    bl = Arrays.equals(((LongArrayHolder) o1).data, ((LongArrayHolder) o2).data);
                } else {
                    // Mixed kinds, such as an int[] against a long[], reach this branch. Arrays
                    // use identity equals here, so they compare unequal.
                    bl = o1.equals(o2);
                }
                // Stops at the first mismatch, so later elements are never compared.
                if (!bl) {
                    return false;
                }
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Copies the range [startIndex, endIndex) of [source] into [destination] at [destinationOffset].
     */
    public static void copyBytesRange(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        source.getClass();
        destination.getClass();
        // Copies endIndex - startIndex elements. System.arraycopy throws IndexOutOfBoundsException
        // if the length is negative or either range is out of bounds. Overlapping ranges in the
        // same array are copied as if through a temporary buffer.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Copies the range [startIndex, endIndex) of [source] into [destination] at [destinationOffset].
     */
    public static void copyIntsRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Copies the range [startIndex, endIndex) of [source] into [destination] at [destinationOffset].
     */
    public static void copyObjectsRange(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Copies the range [startIndex, endIndex) of [source] into [destination] at [destinationOffset].
     */
    public static void copyLongsRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Copies from index 0 of [source]; flag bit 2 resets the destination offset to 0,
     * flag bit 8 uses the whole source length as end index.
     */
    public static void copyIntsFrom(int destinationOffset, int endIndex, int flags, int[] source, int[] destination) {
        // Flags replace defaulted arguments. For example, flags 0xA (2 | 8) copies the whole
        // source to destination index 0 and ignores both int arguments.
        int offset = (flags & 2) != 0 ? 0 : destinationOffset;
        int end = (flags & 8) != 0 ? source.length : endIndex;
        ArrayOpsKt.copyIntsRange(offset, 0, end, source, destination);
    }

    /**
     * Copies into index 0 of [destination]; flag bit 4 resets the start index to 0,
     * flag bit 8 uses the whole source length as end index.
     */
    public static void copyObjectsFrom(int startIndex, int endIndex, int flags, Object[] source, Object[] destination) {
        // The destination offset is always 0 here; only the start and end come from flags.
        int start = (flags & 4) != 0 ? 0 : startIndex;
        int end = (flags & 8) != 0 ? source.length : endIndex;
        ArrayOpsKt.copyObjectsRange(0, start, end, source, destination);
    }

    /**
     * Flag bit 2 resets the destination offset, bit 4 the start index to 0,
     * bit 8 uses the whole source length as end index.
     */
    public static void copyBytesFrom(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int flags) {
        // For example, flags 0xE (2 | 4 | 8) copies the entire source to the start of the
        // destination.
        int offset = (flags & 2) != 0 ? 0 : destinationOffset;
        int start = (flags & 4) != 0 ? 0 : startIndex;
        int end = (flags & 8) != 0 ? source.length : endIndex;
        ArrayOpsKt.copyBytesRange(offset, start, end, source, destination);
    }

    /**
     * Copies this array or its subrange into a newly allocated array.
     *
     * @param startIndex the beginning (inclusive) of the subrange to be copied.
     * @param endIndex the end (exclusive) of the subrange to be copied.
     */
    public static byte[] copyOfRangeBytes(byte[] array, int startIndex, int endIndex) {
        array.getClass();
        // Arrays.copyOfRange on its own would accept an endIndex past the length and pad the copy
        // with zeros. endIndex is passed to checkRangeEnd first.
        RangeChecks.checkRangeEnd(endIndex, array.length);
        // A startIndex greater than endIndex makes Arrays.copyOfRange throw
        // IllegalArgumentException.
        byte[] byArray = Arrays.copyOfRange(array, startIndex, endIndex);
        byArray.getClass();
        return byArray;
    }

    /**
     * Copies this array or its subrange into a newly allocated array.
     *
     * @param startIndex the beginning (inclusive) of the subrange to be copied.
     * @param endIndex the end (exclusive) of the subrange to be copied.
     */
    public static Object[] copyOfRangeObjects(Object[] array, int startIndex, int endIndex) {
        array.getClass();
        RangeChecks.checkRangeEnd(endIndex, array.length);
        Object[] objectArray = Arrays.copyOfRange(array, startIndex, endIndex);
        objectArray.getClass();
        return objectArray;
    }

    /**
     * Fills original array with the provided [element] between the specified [fromIndex] (inclusive)
     * and [toIndex] (exclusive).
     */
    public static void fillRange(int fromIndex, int toIndex, Object element, Object[] array) {
        array.getClass();
        // Arrays.fill throws IllegalArgumentException if fromIndex > toIndex, and
        // ArrayIndexOutOfBoundsException if either index is outside the array.
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    /**
     * Fills the whole array with the provided [element].
     */
    public static void fillAll(Object element, Object[] array) {
        ArrayOpsKt.fillRange(0, array.length, element, array);
    }

    /**
     * Fills the whole array with the provided [element].
     */
    public static void fillLongs(long[] array, long element) {
        int n = array.length;
        array.getClass();
        Arrays.fill(array, 0, n, element);
    }

    /**
     * Returns a list containing only non-null elements.
     */
    public static List filterNotNull(Object[] array) {
        ArrayList arrayList = new ArrayList();
        // Nulls are dropped. An empty or all-null array yields a new empty ArrayList.
        for (Object element : array) {
            if (element == null) {
                continue;
            }
            arrayList.add(element);
        }
        return arrayList;
    }

    /**
     * Returns the first element, or `null` if the array is empty.
     */
    public static Object firstOrNull(Object[] array) {
        return array.length == 0 ? null : array[0];
    }

    /**
     * Returns the range of the valid indices for this array.
     */
    public static IndexRange indicesOf(int[] array) {
        // For an empty array this is 0 to -1 with step 1; the end is the last valid index.
        return new IndexRange(0, array.length - 1, 1);
    }

    /**
     * Returns the last valid index for the array.
     */
    public static int lastIndex(long[] array) {
        array.getClass();
        // Returns -1 for an empty array.
        return array.length - 1;
    }

    /**
     * Returns the element at [index], or `null` if the index is out of bounds.
     */
    public static Object getOrNull(int index, Object[] array) {
        array.getClass();
        // An out-of-range index, including a negative one, gives null instead of throwing. A null
        // stored in the array also gives null.
        return index >= 0 && index < array.length ? array[index] : null;
    }

    /**
     * Returns the index of the first occurrence of [element], or -1 if it is not found.
     */
    public static int indexOfElement(Object element, Object[] array) {
        array.getClass();
        // Null is searched by identity. Otherwise the search calls element.equals, so the searched
        // element's equals decides each match.
        if (element == null) {
            int n = array.length;
            for (int i = 0; i < n; ++i) {
                if (array[i] != null) continue;
                return i;
            }
        } else {
            int n = array.length;
            for (int i = 0; i < n; ++i) {
                if (!element.equals(array[i])) continue;
                return i;
            }
        }
        return -1;
    }

    /**
     * Joins the bytes with [separator]. Flag bit 2 drops the "[" prefix, bit 4 the "]" postfix,
     * bit 0x20 ignores [transform].
     */
    public static String joinToStringBytes(byte[] bytes, String separator, Function1 transform, int flags) throws IOException {
        String postfix = "";
        // Clearing bit 2 or bit 4 gives the default "[" prefix or "]" postfix.
        String prefix = (flags & 2) != 0 ? "" : "[";
        if ((flags & 4) == 0) {
            postfix = "]";
        }
        if ((flags & 0x20) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) prefix);
        int count = 0;
        for (byte element : bytes) {
            // The count rises before the test, so a separator goes before every element except the
            // first.
            if (++count > 1) {
                builder.append((CharSequence) separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(Byte.valueOf(element)));
            } else {
                // Bytes are signed, so (byte) 0xFF prints as "-1".
                builder.append((CharSequence) String.valueOf(element));
            }
        }
        builder.append((CharSequence) postfix);
        return builder.toString();
    }

    /**
     * Joins the elements with [separator] between [prefix] and [postfix].
     * Flag bit 1 uses ", " as separator, bit 2 an empty prefix, bit 4 an empty postfix,
     * bit 0x20 ignores [transform].
     */
    public static String joinToStringObjects(Object[] array, String separator, String prefix, String postfix, Function1 transform, int flags) {
        // A set flag bit overrides the passed value, even a non-empty one.
        if ((flags & 1) != 0) {
            separator = ", ";
        }
        if ((flags & 2) != 0) {
            prefix = "";
        }
        if ((flags & 4) != 0) {
            postfix = "";
        }
        if ((flags & 0x20) != 0) {
            transform = null;
        }
        array.getClass();
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) prefix);
        int count = 0;
        for (Object element : array) {
            if (++count > 1) {
                builder.append((CharSequence) separator);
            }
            ParcelWriter.appendTo(builder, element, transform);
        }
        builder.append((CharSequence) postfix);
        return builder.toString();
    }

    /**
     * Returns the last element, or `null` if the array is empty.
     */
    public static Float lastOrNullFloat(float[] array) {
        array.getClass();
        // Boxed, so null can stand for "empty" separately from any float value.
        return array.length == 0 ? null : Float.valueOf(array[array.length - 1]);
    }

    /**
     * Returns an array containing all elements of the original array and then all elements of the given [elements] array.
     */
    public static byte[] plusBytes(byte[] array, byte[] elements) {
        array.getClass();
        elements.getClass();
        int thisSize = array.length;
        // Arrays.copyOf zero-fills the new tail, and arraycopy then overwrites it. For example,
        // [1, 2] plus [3] gives length 3. If the summed length passes Integer.MAX_VALUE it wraps
        // negative and Arrays.copyOf throws NegativeArraySizeException.
        byte[] byArray = Arrays.copyOf(array, thisSize + elements.length);
        System.arraycopy(elements, 0, byArray, thisSize, elements.length);
        return byArray;
    }

    /**
     * Returns an array containing all elements of the original array and then all elements of the given [elements] array.
     */
    public static int[] plusInts(int[] array, int[] elements) {
        array.getClass();
        elements.getClass();
        int thisSize = array.length;
        int[] nArray = Arrays.copyOf(array, thisSize + elements.length);
        System.arraycopy(elements, 0, nArray, thisSize, elements.length);
        return nArray;
    }

    /**
     * Returns the only element; reports an empty or longer array and then returns '\0'.
     */
    public static char singleChar(char[] chars) {
        // Both failure cases return '\0', which callers cannot tell apart from an array holding a
        // real NUL char. Only the empty case goes to SeekMode.fail; a longer array is just logged.
        switch (chars.length) {
            case 0: {
                SeekMode.fail("Array is empty.");
                return '\0';
            }
            case 1: {
                return chars[0];
            }
            default: {
                Logger5.logError("Array has more than one element.");
                return '\0';
            }
        }
    }

    /**
     * Returns a list containing the array's elements.
     */
    public static List asListFloats(float[] array) {
        // Only arrays of two or more elements get a new ArrayList. Lengths 0 and 1 return
        // EmptyItemList.INSTANCE or a singleton list.
        switch (array.length) {
            case 0: {
                return EmptyList.INSTANCE;
            }
            case 1: {
                return CollectionsKt.listOf(Float.valueOf(array[0]));
            }
        }
        ArrayList arrayList = new ArrayList<>(array.length);
        for (float element : array) {
            arrayList.add(Float.valueOf(element));
        }
        return arrayList;
    }

    /**
     * Returns a list containing the array's elements.
     */
    public static List asListInts(int[] array) {
        switch (array.length) {
            case 0: {
                return EmptyList.INSTANCE;
            }
            case 1: {
                return CollectionsKt.listOf(array[0]);
            }
        }
        ArrayList arrayList = new ArrayList<>(array.length);
        for (int element : array) {
            arrayList.add(Integer.valueOf(element));
        }
        return arrayList;
    }

    /**
     * Returns a list containing the array's elements.
     */
    public static List asListLongs(long[] array) {
        array.getClass();
        switch (array.length) {
            case 0: {
                return EmptyList.INSTANCE;
            }
            case 1: {
                return CollectionsKt.listOf(array[0]);
            }
        }
        ArrayList arrayList = new ArrayList<>(array.length);
        for (long element : array) {
            arrayList.add(Long.valueOf(element));
        }
        return arrayList;
    }

    /**
     * Returns a list containing the array's elements; longer arrays are copied before wrapping.
     */
    public static List asListObjects(Object[] array) {
        array.getClass();
        switch (array.length) {
            case 0: {
                return EmptyList.INSTANCE;
            }
            case 1: {
                return CollectionsKt.listOf(array[0]);
            }
        }
        // Copying first means later writes to the array do not show in the returned list, unlike
        // asList at the top of this class.
        List list = Arrays.asList(Arrays.copyOf(array, array.length));
        list.getClass();
        return list;
    }

    /**
     * Returns a [Set] of all elements.
     *
     * The returned set preserves the element iteration order of the original array.
     */
    public static Set toSetObjects(Object[] array) {
        switch (array.length) {
            case 0: {
                return EmptyItemSet.INSTANCE;
            }
            case 1: {
                return SetsKt.setOf(array[0]);
            }
        }
        // Presized from the array length. A duplicate keeps the position of its first occurrence,
        // so iteration follows first appearance.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(array.length));
        for (Object element : array) {
            linkedHashSet.add(element);
        }
        return linkedHashSet;
    }
}
