// Stand-in for a shrunk library registry of GroupMembers (current member, phase, pending sets).
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public class GroupRegistry {
    public Object current;
    public int phase;
    public Object pending;
    public final Set<Object> pendingSet = new LinkedHashSet<>();
    public final Set<Object> removed = new LinkedHashSet<>();

    public void notifyChanged() {
    }
}
