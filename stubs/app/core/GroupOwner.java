// Stand-in for a shrunk library owner of GroupMembers (its member list and registry).
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class GroupOwner {
    public final List<Object> members = new ArrayList<>();
    public final GroupRegistry registry;

    public GroupOwner(GroupRegistry registry) {
        this.registry = registry;
    }
}
