/*
 * Base for navigators that act on a NavigatorStateStore set on attach. navigate maps the given
 * entries through PlaybackAction3, filters them, and pushes the survivors onto the state in order.
 * popBackStack finds an entry by scanning the back stack from the top and asks the state to pop
 * it. Both methods go through requireState, so the state must be set before either is called.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigatorBase {
    public boolean attached;
    public NavigatorStateStore state;

    public abstract NavTarget createEntry();

    /**
     * When state is unset this logs the error and then returns null.
     */
    public final NavigatorStateStore requireState() {
        NavigatorStateStore navigatorState = this.state;
        if (navigatorState != null) {
            return navigatorState;
        }
        Logger5.logError("You cannot access the Navigator's state until the Navigator is attached");
        return null;
    }

    public NavTarget transformEntry(NavTarget entry) {
        return entry;
    }

    public void navigate(List list, NavigationOptions navOptions) {
        ArraySequence arraySequence = new ArraySequence(list, 1);
        PlaybackAction3 playbackAction3 = new PlaybackAction3(6, this, navOptions);
        MappedSequence mappedSequence = new MappedSequence(arraySequence, playbackAction3);
        FlowAction flowAction = new FlowAction(26);
        SequenceIterator sequenceIterator = new SequenceIterator(new FilterSource(mappedSequence, false, flowAction));
        // Hands every entry left after mapping and filtering to the navigator state.
        while (sequenceIterator.hasNext()) {
            FilterEntry entry = (FilterEntry) sequenceIterator.next();
            requireState().push(entry);
        }
    }

    public void popBackStack(FilterEntry entry, boolean popUpTo) {
        // The entry must already be in the current back-stack list; otherwise RuleProvider raises
        // an error naming both the entry and the list.
        List list = (List) requireState().backStack.state.getValue();
        if (list.contains(entry)) {
            // The iterator starts past the last element, so previous() walks from the top down.
            // For a stack [a, b, c] and entry b, it reads c, then b, and stops; b is popped.
            // isPopEnabled is checked before each step, and when it returns false nothing is read
            // or popped.
            ListIterator listIterator = list.listIterator(list.size());
            FilterEntry filterEntry = null;
            while (isPopEnabled()) {
                filterEntry = (FilterEntry) listIterator.previous();
                if (Intrinsics.areEqual(filterEntry, entry)) {
                    break;
                }
            }
            // filterEntry stays null only when isPopEnabled stopped the loop before its first
            // step.
            if (filterEntry != null) {
                requireState().pop(filterEntry, popUpTo);
            }
            return;
        }
        RuleProvider.throwIllegalStateThree("popBackStack was called with ", entry, " which does not exist in back stack ", list);
    }

    public boolean isPopEnabled() {
        return true;
    }
}
