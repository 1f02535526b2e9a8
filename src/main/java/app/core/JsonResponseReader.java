package app.core;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the streaming catalogue parsers (live channels, movies, series of an Xtream panel): a
 * parser reads one JSON object of the catalogue array at a time, so a catalogue of any size is
 * imported without holding it in memory (see JsonBatchReader). The read helpers take the value the
 * parser stands on and accept the loose typing of panels (numbers as text, text as numbers); an
 * object or array where a plain value was expected is skipped and reads as null.
 */
public abstract class JsonResponseReader {
    public static final JsonFactory FACTORY = new JsonFactory();

    /** A streaming parser over a catalogue answer. */
    public static JsonParser openParser(InputStream input) throws IOException {
        return FACTORY.createParser(input);
    }

    /** The parser's name in error messages. */
    public abstract String getProviderName();

    public final String label() {
        return getProviderName();
    }

    /**
     * Reads the object the parser stands on (its START_OBJECT was just read) up to its END_OBJECT
     * and returns the entity for it, or null to skip it.
     */
    public abstract Object parseResponse(JsonParser reader, long accountId) throws IOException;

    private static boolean skipStructure(JsonParser reader) throws IOException {
        JsonToken token = reader.currentToken();
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
            reader.skipChildren();
            return true;
        }
        return false;
    }

    /** Text, numbers and booleans as text; null for null, objects and arrays. */
    public static String readString(JsonParser reader) throws IOException {
        JsonToken token = reader.currentToken();
        if (token == null || token == JsonToken.VALUE_NULL || skipStructure(reader)) {
            return null;
        }
        return token.isScalarValue() ? reader.getText() : null;
    }

    /** An int from a number or from text holding an integer ("12"); else null. */
    public static Integer readInteger(JsonParser reader) throws IOException {
        JsonToken token = reader.currentToken();
        if (token == JsonToken.VALUE_NUMBER_INT || token == JsonToken.VALUE_NUMBER_FLOAT) {
            try {
                return reader.getValueAsInt();
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
        if (token == JsonToken.VALUE_STRING) {
            return kotlin.text.StringsKt.toIntOrNull(reader.getText().trim());
        }
        skipStructure(reader);
        return null;
    }

    /** A float from a number or from text holding one ("3.5"); else null. */
    public static Float readFloat(JsonParser reader) throws IOException {
        JsonToken token = reader.currentToken();
        if (token == JsonToken.VALUE_NUMBER_INT || token == JsonToken.VALUE_NUMBER_FLOAT) {
            return reader.getFloatValue();
        }
        if (token == JsonToken.VALUE_STRING) {
            return kotlin.text.StringsKt.toFloatOrNull(reader.getText().trim());
        }
        skipStructure(reader);
        return null;
    }
}
