/*
 * Immutable snapshot of a grouping job: whether it is computing, its current GroupingStep, movie
 * and series progress as floats, an optional error message and a completion flag. copy$default
 * uses a bit mask to choose, field by field, between the old state and the given arguments.
 * equals, hashCode and toString cover all six fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class GroupingState {
    public final String error;
    public final boolean isComplete;
    public final boolean isComputing;
    public final GroupingStep currentStep;
    public final float moviesProgress;
    public final float seriesProgress;

    public GroupingState(boolean isComputing, GroupingStep currentStep, float moviesProgress, float seriesProgress, String error, boolean isComplete) {
        // currentStep must not be null, since getClass throws NullPointerException on it; error
        // may be null.
        currentStep.getClass();
        this.isComputing = isComputing;
        this.currentStep = currentStep;
        this.moviesProgress = moviesProgress;
        this.seriesProgress = seriesProgress;
        this.error = error;
        this.isComplete = isComplete;
    }

    /**
     * A set mask bit keeps the field from state and a clear bit takes the argument, except that a
     * clear bit 1 forces isComputing to false and a clear bit 0x20 forces isComplete to true. Mask
     * 0x3E, for example, keeps every field but isComputing, which becomes false.
     */
    public static GroupingState copy$default(GroupingState state, GroupingStep currentStep, float moviesProgress, float seriesProgress, String error, int mask) {
        boolean isComputing = (mask & 1) == 0 ? false : state.isComputing;
        GroupingStep step = (mask & 2) == 0 ? currentStep : state.currentStep;
        float movies = (mask & 4) == 0 ? moviesProgress : state.moviesProgress;
        float series = (mask & 8) == 0 ? seriesProgress : state.seriesProgress;
        String message = (mask & 16) == 0 ? error : state.error;
        boolean isComplete = (mask & 0x20) == 0 ? true : state.isComplete;
        state.getClass();
        step.getClass();
        return new GroupingState(isComputing, step, movies, series, message, isComplete);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof GroupingState)) {
            return false;
        }
        if(this.isComputing != ((GroupingState)other).isComputing) {
            return false;
        }
        if(this.currentStep != ((GroupingState)other).currentStep) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if(Float.compare(this.moviesProgress, ((GroupingState)other).moviesProgress) != 0) {
            return false;
        }
        if(Float.compare(this.seriesProgress, ((GroupingState)other).seriesProgress) != 0) {
            return false;
        }
        if(!Intrinsics.areEqual(this.error, ((GroupingState)other).error)) {
            return false;
        }
        return this.isComplete == ((GroupingState)other).isComplete;
    }

    @Override
    public final int hashCode() {
        int hash = StringBuilderUtils.hashFloat(this.seriesProgress, StringBuilderUtils.hashFloat(this.moviesProgress, (this.currentStep.hashCode() + Boolean.hashCode(this.isComputing) * 0x1F) * 0x1F, 0x1F), 0x1F);
        // A null error adds 0 here, and isComplete is mixed in last.
        return Boolean.hashCode(this.isComplete) + (hash + (this.error == null ? 0 : this.error.hashCode())) * 0x1F;
    }

    @Override
    public final String toString() {
        return "GroupingState(isComputing=" + this.isComputing + ", currentStep=" + this.currentStep + ", moviesProgress=" + this.moviesProgress + ", seriesProgress=" + this.seriesProgress + ", error=" + this.error + ", isComplete=" + this.isComplete + ")";
    }
}
