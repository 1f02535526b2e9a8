// Stands in for RevenueCat's internal Dispatcher (RevenueCat is served, but its SDK talks to a remote host): a is the r8
// lambda of enqueue, which runs the queued command.
package com.revenuecat.purchases.common;

public class Dispatcher {
    public static void a(Runnable command, Dispatcher dispatcher) {
        command.run();
    }

    public static void b(Throwable error) {
        if (error instanceof Error) throw (Error) error;
        throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }
}
