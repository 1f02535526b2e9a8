// Stands in for firebase-sessions' SessionDetails.Companion (firebase-sessions is not served); SessionDetails2 calls no member of it.
package app.core;

public final class SessionDetailsCompanion {
}
