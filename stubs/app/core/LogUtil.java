// Stands in for a shrunk logging helper of Play services' phenotype code (PhenotypeUris): the message goes to the error log.
package app.core;

public final class LogUtil {
    public static void log(String message) {
        android.util.Log.e("PhenotypeUris", message);
    }
}
