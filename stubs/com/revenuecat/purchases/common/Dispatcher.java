// Stands in for RevenueCat's internal Dispatcher (the purchases SDK talks to a remote host; not served): a is the r8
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
