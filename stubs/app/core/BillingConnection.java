// Stands in for Play Billing's BillingClientImpl (the client the app's billing copies hold; Play Billing is an
// outside SDK that must not call out here). PlayBillingThreadFactory only takes it; it binds to no service.
package app.core;

public final class BillingConnection {
}
