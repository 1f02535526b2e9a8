/*
 * A singleton SerialDescriptor for JSON arrays with LIST kind, a fixed serial name and a single
 * element. Index-based lookups go to a list descriptor built once from JsonElementSerializer's
 * descriptor, while annotation, optional, inline and nullable queries answer fixed values.
 */
package app.core;

import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Describes a JSON array as a list whose one element kind is JsonElement. Element lookups go to a
 * ArrayListClassDesc.
 */
public final class JsonArrayDescriptor implements SerialDescriptor {

    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();

    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";

    public final ArrayListClassDesc elementsDescriptor;

    public JsonArrayDescriptor() {
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        this.elementsDescriptor = new ArrayListClassDesc(Objects.requireNonNull(jsonElementSerializer.getDescriptor()));
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementsDescriptor.getElementDescriptor(i);
    }

    @Override
    public final int getElementIndex(String str) {
        // Throws NullPointerException for a null name before delegating.
        str.getClass();
        return this.elementsDescriptor.getElementIndex(str);
    }

    @Override
    public final List getElementAnnotations(int i) {
        // The delegate call is kept for its index check only; its result is dropped and an empty
        // list returned.
        this.elementsDescriptor.getElementAnnotations(i);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final boolean isElementOptional(int i) {
        // Same pattern: the delegate checks the index, and the answer is always false.
        this.elementsDescriptor.isElementOptional(i);
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementsCount() {
        // One element slot, matching the single element type a list descriptor has.
        return 1;
    }

    @Override
    public final String getElementName(int i) {
        // Element names are the decimal index, so index 3 is named "3".
        return String.valueOf(i);
    }
}
