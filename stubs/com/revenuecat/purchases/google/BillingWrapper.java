// Stands in for RevenueCat's BillingWrapper (RevenueCat is served, but billing talks to Play: a stand-in): g is its r8 lambda that rethrows on the main thread.
package com.revenuecat.purchases.google;

public class BillingWrapper {
    public static void g(Throwable error) {
        if (error instanceof Error) throw (Error) error;
        throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }
}
