// Stands in for WorkManager's internal ConstraintTracker under its shrunk name: it holds the latest state of one
// device condition (here, the network).
package app.core;

public class pf1 {
    public volatile Object state;
}
