/*
 * Holds a fixed number of named elements that addElement fills in order, then answers lookups by
 * index or by name. Names start as fixed text and annotations stay null, so getElementAnnotations
 * yields an empty list. The name-to-index map replaces its initial value only when the last
 * element arrives. Child descriptors, type parameters and the hash come from three lazies.
 * Equality compares serial name, type parameters, count and each element's descriptor name and
 * kind.
 */
package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/// Describes a generated structure by its element names, optional flags and annotations.
public class PluginDescriptor implements RowData, TagSource {

    public final  String        serialName;
    public final  EventSerializer     kind;
    public final  int          elementCount;
    /**
     * Index of the last element added. It starts at -1 so that the first addElement writes slot 0.
     */
    public int          size;

    public final  String[]     elementNames;
    public final  boolean[]    elementOptional;
    public final  List[]      elementAnnotations;

    // Maps element names to their indices once all elements have been added.
    public Map           indexMap;

    public final Lazy typeParameters;
    public final Lazy childDescriptors;
    public final Lazy hashCode;

    public PluginDescriptor(String serialName,
                            EventSerializer     kind,
                            int          elementCount)
    {
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementCount;

        this.size = -1;

        String[] names = new String[elementCount];

        for (int i = 0; i < elementCount; i++) {
            // Every slot keeps the text [UNINITIALIZED] until addElement overwrites it, so
            // getElementName on an unfilled slot returns that text.
            names[i] = "[UNINITIALIZED]";
        }

        this.elementNames = names;
        this.elementAnnotations = new List[this.elementCount];
        this.elementOptional    = new boolean[this.elementCount];

        // getElementIndex and tags read this initial map until the last element is added. A
        // descriptor with elementCount 0 never replaces it.
        this.indexMap = Alignment.INSTANCE;

        // Use lazy properties for expensive operations.
        this.childDescriptors = ViewModelScopes.createLazy(RowDataKind.PUBLICATION, new SerializerAction(this, 0));
        this.typeParameters = ViewModelScopes.createLazy(RowDataKind.PUBLICATION, new SerializerAction(this, 1));
        this.hashCode = ViewModelScopes.createLazy(RowDataKind.PUBLICATION, new SerializerAction(this, 2));
    }

    @Override
    public final String getSerialName() { return this.serialName; }

    @Override
    public final int getElementsCount() { return this.elementCount; }

    @Override
    public final String getElementName(int index) { return this.elementNames[index]; }

    @Override
    public RowData getElementDescriptor(int index) {

        DescribedSerializer[] serializers = (DescribedSerializer[]) this.childDescriptors.getValue();

        RowData descriptor = serializers[index].getDescriptor();
        return descriptor;
    }

    @Override
    public final List getElementAnnotations(int index) {
        List list = this.elementAnnotations[index];
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final boolean isElementOptional(int index) { return this.elementOptional[index]; }

    @Override
    public final int getElementIndex( String name) {

        Map m = this.indexMap;
        Integer valueOf =  (Integer) m.get(name);

        if (valueOf != null)
            return valueOf;

        // -3 marks a name that is absent from the current map.
        return -3;
    }

    @Override
    public final List getAnnotations() { return EmptyList.INSTANCE; }

    @Override
    public StackBase getKind() { return ShapeType.STRUCTURE; }

    @Override
    public final Set tags() { return indexMap.keySet(); }

    /**
     * Adds a new element to the descriptor. Once {@code elementCount} elements have been added,
     * the index map of element names is built.
     *
     * @param name The unique name (serial name) of the element being added.
     * @param optional Whether the element is optional.
     */
    public final void addElement(String name, boolean optional) {

        // Incrementing before writing makes successive calls fill slots 0, 1, 2 in turn. A call
        // after the last slot throws ArrayIndexOutOfBoundsException on the name write.
        this.size = this.size + 1;

        int i = this.size;

        // Set the core element properties using the current index.
        this.elementNames[i] = name;
        this.elementOptional[i] = optional;
        this.elementAnnotations[i] = null;

        // Check if all elements have been added to construct the final index map.
        if (this.size == this.elementCount - 1) {
            // Build Map for fast serialName lookup.
            HashMap map = new HashMap<>();
            // For example, with elementCount 3 the third call leaves size at 2, which equals 3-1,
            // so the map {a=0, b=1, c=2} is built. A repeated name keeps its later index, because
            // put overwrites.
            int length = this.elementNames.length;
            for (int j = 0; j < length; j++) {
                Integer position = j;
                map.put(this.elementNames[j], position);
            }
            this.indexMap = map;
        }
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else if (!(obj instanceof PluginDescriptor)) {
            return false;
        }

        // Checks stop at the first difference: serial name, then type parameters, then element
        // count, then the elements.
        RowData other = (RowData) obj;
        String name = other.getSerialName();

        if (!this.serialName.equals(name)) return false;

        RowData[] e = (RowData[]) this.typeParameters.getValue();
        // Arrays.equals compares the two arrays element by element with equals. Two null arrays
        // count as equal.
        RowData[] o = (RowData[]) ((PluginDescriptor) obj).typeParameters.getValue();

        if (!Arrays.equals(e, o)) return false;

        if (this.elementCount != other.getElementsCount()) {
            return false;
        }

        // Only each child's serial name and kind are compared, so the check never calls equals on
        // the children themselves.
        for (int i = 0; i < this.elementCount; i++) {

            boolean a = Intrinsics.areEqual(this.getElementDescriptor(i).getSerialName(), other.getElementDescriptor(i).getSerialName());
            if (!a) return false;

            boolean b = Intrinsics.areEqual(this.getElementDescriptor(i).getKind(), other.getElementDescriptor(i).getKind());
            if (!b) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return ((Number) this.hashCode.getValue()).intValue();
    }

    @Override
    public  String toString() {
        // Joins the indexes 0 to elementCount-1 with ", " inside serialName( and ), with no limit
        // (-1). Each index is rendered by PlaybackAction3 kind 12.
        return CollectionsKt.joinToString(RangesKt.until(0, this.elementCount), ", ", java.util.Objects.toString(this.serialName.concat("("), ""), java.util.Objects.toString(")", ""), -1, "...", new PlaybackAction3(this, 12));
    }

    @Override
    public final boolean isNullable() {
        // Both flags are fixed: this descriptor is never nullable and never inline.
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }
}
