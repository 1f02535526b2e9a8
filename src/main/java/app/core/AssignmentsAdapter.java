/*
 * A serializer that writes one field, "assignments", whose value is the assignments of an
 * AssignmentsModel; the target must be a JsonWriter2, or the casts throw ClassCastException.
 */
package app.core;

import java.io.IOException;

public final class AssignmentsAdapter implements Serializer {

    public static final AssignmentsAdapter INSTANCE = new AssignmentsAdapter();
    /**
     * A single descriptor shared by every encode call.
     */
    public static final FieldDescriptor ASSIGNMENTS_DESCRIPTOR = FieldDescriptor.of("assignments");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((JsonWriter2) obj2).add(ASSIGNMENTS_DESCRIPTOR, ((AssignmentsModel) ((AssignmentsHolder) obj)).assignments);
    }
}
