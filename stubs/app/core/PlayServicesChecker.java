// Stand-in for the app's Play-services checker that Hilt hands the splash and state view models (Play services
// are not installed here; the app's own start checks availability through PlayServicesAvailability). Its
// holders call none of its members.
package app.core;

public final class PlayServicesChecker {
}
