// Stand-in for the app's Play-services checker that Hilt hands the state view model (pending StateViewModel; Play
// services are not installed here; the app's own start checks availability through PlayServicesAvailability). The
// splash's subscriptionManager of that name is the app's PremiumManager. Its holders call none of its members.
package app.core;

public final class PlayServicesChecker {
}
