/*
 * Models a member that belongs to a GroupOwner, with an active flag and lifecycle callbacks left
 * to subclasses. Changing the flag or detaching notifies the owner's registry. Detaching also
 * clears any current, pending or removed entry the registry holds for this member.
 */
package app.core;

public abstract class GroupMember {

    public GroupOwner owner;
    public boolean active;
    public PlayerAppHelpers state;

    public abstract void onAttach(MemberEvent ev);

    public abstract void onDetach(MemberEvent ev);

    public abstract void onUpdate();

    public abstract void onRemoved();

    public final void setActive(boolean active) {
        // Setting the same value again does nothing, so the registry is notified only on a real
        // change.
        if (this.active != active) {
            this.active = active;
            GroupOwner owner = this.owner;
            if (owner != null) owner.registry.notifyChanged();
        }
    }

    public final void detach() {
        GroupOwner owner = this.owner;
        // Nothing happens unless an owner exists and its members list held this member, so a
        // second detach does nothing; onRemoved runs only if this member was current and the
        // registry phase was -1.
        if (owner != null && owner.members.remove(this)) {
            GroupRegistry registry = owner.registry;
            if (this.equals(registry.current)) {
                if (registry.phase == -1) onRemoved();
                registry.current = null;
                registry.phase = 0;
                registry.pending = null;
            }
            registry.pendingSet.remove(this);
            registry.removed.remove(this);
            this.owner = null;
            registry.notifyChanged();
        }
    }
}
