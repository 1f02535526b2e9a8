// Stands in for the response type Firebase Auth's internal JSON client parses a body into (QueryUtil.postJsonRequest):
// it turns the body text into the response object.
package app.core;

public interface ResponseParser {
    Object parse(String json) throws JsonException;
}
