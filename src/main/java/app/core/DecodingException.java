/*
 * JSON processing exception carrying a message and, where known, the parser's current location and
 * a NumberFormatException cause.
 */
package app.core;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonLocation;

public class DecodingException extends JsonProcessingException {
    public DecodingException(JsonParser jsonReader, String str) {
        // A null parser yields a null location rather than a NullPointerException.
        super(str, jsonReader == null ? null : jsonReader.currentLocation(), null);
    }

    public DecodingException(String str, JsonLocation sourceLocation, NumberFormatException numberFormatException) {
        super(str, sourceLocation, numberFormatException);
    }
}
