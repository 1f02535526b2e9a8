// Stands in for firebase-auth's shrunk JSON response parser: zza reads the response text into this object.
package app.core;

public interface tyb {
    tyb zza(String json) throws Exception;
}
