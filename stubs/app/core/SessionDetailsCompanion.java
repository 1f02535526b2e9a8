// Stands in for firebase-sessions' SessionDetails.Companion (Firebase is not served); SessionDetails2 calls no member of it.
package app.core;

public final class SessionDetailsCompanion {
}
