/*
 * Serialization error that names the required fields a decoded type was missing and keeps them in
 * missingFields.
 */
package app.core;

import java.util.ArrayList;
import kotlinx.serialization.SerializationException;

public final class MissingFieldsException extends SerializationException {
    public final ArrayList missingFields;

    public MissingFieldsException(String serialName, ArrayList missingFields) {
        // A single field gives, for example, "Field 'id' is required for type with serial name
        // 'User', but it was missing". Any other count, including zero, uses the list's toString,
        // as in "Fields [id, name] are required…".
        super(missingFields.size() == 1 ? StringBuilderUtils.concat(new StringBuilder("Field '"), (String)missingFields.get(0), "' is required for type with serial name '", serialName, "', but it was missing") : ("Fields " + missingFields + " are required for type with serial name \'" + serialName + "\', but they were missing"), null);
        this.missingFields = missingFields;
    }

    /**
     * Takes a ready-made message and a chained cause instead of building the message.
     */
    public MissingFieldsException(ArrayList missingFields, String message, MissingFieldsException cause) {
        super(message, cause);
        this.missingFields = missingFields;
    }
}
