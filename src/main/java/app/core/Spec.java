/*
 * Immutable descriptor with a non-null id and name and a defaultHidden flag; equals, hashCode and
 * toString all use these three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Spec {
    public final String id;
    public final String name;
    public final boolean defaultHidden;

    public Spec(String id, String name, boolean defaultHidden) {
        // getClass throws NullPointerException on a null id or name before any field is set.
        id.getClass();
        name.getClass();
        this.id = id;
        this.name = name;
        this.defaultHidden = defaultHidden;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Spec)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.id, ((Spec)other).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((Spec)other).name)) {
            return false;
        }
        return this.defaultHidden == ((Spec)other).defaultHidden;
    }

    @Override
    public int hashCode() {
        // Combines id and name through HashUtils.combine and adds the flag's hash, covering the
        // same fields that equals compares.
        return Boolean.hashCode(this.defaultHidden) + HashUtils.combine(this.id.hashCode() * 0x1F, 0x1F, this.name);
    }

    @Override
    public String toString() {
        return "Spec(id=" + this.id + ", name=" + this.name + ", defaultHidden=" + this.defaultHidden + ')';
    }
}
