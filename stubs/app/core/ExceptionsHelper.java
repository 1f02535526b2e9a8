// Stand-in for the failure helper of Hilt's generated view-model factory: the message is the prefix,
// the view-model class name and the suffix, thrown as an IllegalStateException (as
// HiltViewModelFactory does).
package app.core;

public final class ExceptionsHelper {
    private ExceptionsHelper() {
    }

    public static void fail(String className, String suffix, String prefix) {
        throw new IllegalStateException(prefix + className + suffix);
    }
}
