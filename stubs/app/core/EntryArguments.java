// Stands in for the shrunk view of a navigation back-stack entry that the route contents read (entry.arguments.getBundle()).
package app.core;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;

public final class EntryArguments {
    public final EntryArguments arguments = this;
    private final NavBackStackEntry entry;

    public EntryArguments(Object entry) {
        this.entry = (NavBackStackEntry) entry;
    }

    public Bundle getBundle() {
        return entry.getArguments();
    }
}
