/*
 * Models one side of a widget in a constraint layout. An anchor connects to a target anchor with a
 * margin and a gone margin, and the target keeps a set of the anchors that point at it.
 * connectInternal checks compatibility by anchor type unless forced, and reset undoes a connection
 * on both sides. getMargin picks the margin by the visibility of the owner and the target, and
 * setFinalValue and getFinalValue hold a resolved position. Anchor types are compared as raw ints
 * in some places and through AddAllHelper.ordinalOf in the switches.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConstraintAnchor {
    public int finalValue;
    public boolean resolved;
    public ConstraintAnchor target;
    public SolverVariable solverVariable;
    /**
     * Anchors whose target is this one; connectInternal creates the set on demand and reset sets
     * it back to null, so it stays null when there are none.
     */
    public HashSet dependents = null;
    public int margin = 0;
    /**
     * Integer.MIN_VALUE marks that no gone margin is set.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public final ConstraintWidget owner;
    public final int type;

    public ConstraintAnchor(ConstraintWidget constraintWidget, int type) {
        this.owner = constraintWidget;
        this.type = type;
    }

    public void connect(ConstraintAnchor constraintAnchor, int margin) {
        connectInternal(constraintAnchor, margin, Integer.MIN_VALUE, false);
    }

    public boolean connectInternal(ConstraintAnchor constraintAnchor, int margin, int goneMargin, boolean forceConnection) {
        // A null target clears the connection instead of connecting, and this counts as success.
        if (constraintAnchor == null) {
            reset();
            return true;
        }
        // forceConnection skips the type check; otherwise an incompatible pair leaves this anchor
        // unchanged and returns false.
        if (!forceConnection && !isValidConnection(constraintAnchor)) {
            return false;
        }
        this.target = constraintAnchor;
        // The set is created on the target when missing, so the back link from target to this
        // anchor is always recorded.
        if (constraintAnchor.dependents == null) {
            constraintAnchor.dependents = new HashSet();
        }
        HashSet hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        this.margin = margin;
        this.goneMargin = goneMargin;
        return true;
    }

    public void collectDependents(int i, ArrayList arrayList, Constraint assemblyPlacement) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            for (ConstraintAnchor constraintAnchor : (HashSet<ConstraintAnchor>) hashSet) {
                // Each dependent's owner widget is passed to MediaHelpers.assignConstraintGroup
                // with the same group number, list and placement.
                MediaHelpers.assignConstraintGroup(constraintAnchor.owner, i, arrayList, assemblyPlacement);
            }
        }
    }

    public int getFinalValue() {
        // An unresolved anchor reports 0, so a caller must check resolved to tell it from one
        // resolved at 0.
        if (this.resolved) {
            return this.finalValue;
        }
        return 0;
    }

    public int getMargin() {
        // An owner with visibility 8, the Android value for gone, contributes no margin at all.
        if (this.owner.visibility == 8) {
            return 0;
        }
        // The gone margin replaces the normal one only when it is set and the target's owner is
        // gone; for example margin 16 and goneMargin 4 with a gone target give 4.
        if (this.goneMargin != Integer.MIN_VALUE) {
            ConstraintAnchor constraintAnchor = this.target;
            if (constraintAnchor != null && constraintAnchor.owner.visibility == 8) {
                return this.goneMargin;
            }
        }
        return this.margin;
    }

    public ConstraintAnchor getAnchor() {
        // Maps ordinals 1 to 4 to the owner's right, bottom, left and top anchors in turn;
        // ordinals 0 and 5 to 8 return null.
        switch (AddAllHelper.ordinalOf(this.type)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return this.owner.rightAnchor;
            case 2:
                return this.owner.bottomAnchor;
            case 3:
                return this.owner.leftAnchor;
            case 4:
                return this.owner.topAnchor;
            default:
                Logger5.reportUnexpected(StringBuilderUtils.anchorTypeName(this.type));
                return null;
        }
    }

    public boolean hasConnectedDependents() {
        HashSet<ConstraintAnchor> hashSet = this.dependents;
        if (hashSet != null) {
            for (ConstraintAnchor constraintAnchor : hashSet) {
                if (constraintAnchor.getAnchor().isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isConnected() {
        return this.target != null;
    }

    public boolean isValidConnection(ConstraintAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        int anchorId = anchor.type;
        int currentType = this.type;

        boolean typeMatch = false;
        // Two anchors of the same type are always compatible, except type 6, which needs both
        // owners to have a baseline.
        if (anchorId == currentType) {
            if (currentType == 6) {
                if (!anchor.owner.hasBaseline || !this.owner.hasBaseline) {
                    return false;
                }
            }
            return true;
        }
        // The cross-type rules switch on the ordinal but test anchorId against raw type values.
        switch (AddAllHelper.ordinalOf(currentType)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            // Ordinals 1 and 3 accept types 2 or 4, and a Guideline target also accepts type 8.
            case 3:
                typeMatch = false;
                if (anchorId == 2 || anchorId == 4) {
                    typeMatch = true;
                }
                ConstraintWidget ownerWidget2 = anchor.owner;
                if (ownerWidget2 instanceof Guideline) {
                    if (typeMatch || anchorId == 8) {
                        return true;
                    }
                    return false;
                } else {
                    return typeMatch;
                }
            case 2:
            // Ordinals 2 and 4 accept types 3 or 5, and a Guideline target also accepts type 9; a
            // Guideline target of any other type falls through to the final false.
            case 4:
                typeMatch = false;
                if (anchorId == 3 || anchorId == 5) {
                    typeMatch = true;
                }
                ConstraintWidget ownerWidget3 = anchor.owner;
                if (ownerWidget3 instanceof Guideline) {
                    if (typeMatch || anchorId == 9) {
                        return true;
                    }
                } else {
                    return typeMatch;
                }
                break;
            case 5:
                // Ordinal 5 rejects only types 2 and 4.
                if (anchorId == 2 || anchorId == 4) {
                    return false;
                }
                return true;
            case 6:
                // Ordinal 6 rejects types 6, 8 and 9 and accepts every other type.
                if (anchorId == 6 || anchorId == 8 || anchorId == 9) {
                    return false;
                }
                return true;
            default:
                Logger5.reportUnexpected(StringBuilderUtils.anchorTypeName(currentType));
                return false;
        }
        return false;
    }

    public void reset() {
        HashSet hashSet;
        ConstraintAnchor constraintAnchor = this.target;
        // Removes this anchor from the target's set and sets an emptied set back to null, so the
        // rule that the set is null when there are no dependents still holds.
        if (constraintAnchor != null && (hashSet = constraintAnchor.dependents) != null) {
            hashSet.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.resolved = false;
        this.finalValue = 0;
    }

    public void ensureSolverVariable() {
        SolverVariable solverVariable = this.solverVariable;
        // The first call creates the SolverVariable; later calls reset and reuse the same one.
        if (solverVariable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            solverVariable.reset();
        }
    }

    public void setFinalValue(int finalValue) {
        this.finalValue = finalValue;
        this.resolved = true;
    }

    public String toString() {
        return this.owner.debugName + ":" + StringBuilderUtils.anchorTypeName(this.type);
    }
}
