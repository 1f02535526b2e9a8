// Stands in for firebase-sessions' AndroidApplicationInfo (firebase-sessions is not served); SessionApplicationInfo calls no member of it.
package app.core;

public final class AndroidAppInfo {
}
