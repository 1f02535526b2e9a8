package app.core;

public class DecodingException extends ParsingException {
    public DecodingException(JsonReader2 jsonReader, String str) {
        // A null reader gives no source location instead of throwing.
        super(str, jsonReader == null ? null : jsonReader.getLocation(), null);
    }

    public DecodingException(String str, SourceLocation sourceLocation, NumberFormatException numberFormatException) {
        super(str, sourceLocation, numberFormatException);
    }
}
