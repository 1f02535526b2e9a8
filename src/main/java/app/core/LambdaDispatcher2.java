/*
 * One Function1 whose case number, chosen at construction, selects one of twenty-nine small
 * lambdas in invoke. The cases cover navigation lookups, enter and exit transitions, building an
 * overscroll effect from composition locals, guarded calls on ComposeDestinations, and string
 * helpers. Many cases cast their argument and return Unit; an unlisted type also returns Unit. The
 * argument must match the type the chosen case casts to, or invoke throws ClassCastException.
 */
package app.core;

import android.content.Context;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class LambdaDispatcher2 implements Function1 {

    /**
     * Fixed at construction; selects the invoke branch.
     */
    public final int type;

    /**
     * The owner argument is not stored.
     */
    public LambdaDispatcher2(Object owner, int _case) {
        type = _case;
    }

    public LambdaDispatcher2(int _case) {
        type = _case;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = null;
        switch (type) {
            case 0:
                // Ignores its argument and builds a fresh RouteState on every call.
                return new RouteState();
            case 1: {
                Destination destination = (Destination) obj;
                return destination.route;
            }
            case 2: {
                Destination destination = (Destination) obj;
                // For a graph, looks up the node stored under its start key; any other destination
                // yields null.
                if (destination instanceof DestinationGraph) {
                    IdMap nodes = ((DestinationGraph) destination).nodes;
                    result = nodes.lookup(nodes.startKey);
                }
                return result;
            }
            case 3: {
                TransitionScope scope = (TransitionScope) obj;
                // Cases 3 and 5 build an enter and an exit transition from identical
                // AnimationSpecs.create arguments.
                return Transitions.enter(AnimationSpecs.create(700, 0, null, 6), 2);
            }
            case 4: {
                Destination destination = ((BackStackItem) ((TransitionScope) obj).initialState()).destination;
                ParentChain chain = (ParentChain) destination;
                int defaultId = Destination.DEFAULT_ID;
                for (Iterator iterator = SequencesKt.asIterable(chain).iterator(); iterator.hasNext();) {
                    Destination parent = (Destination) iterator.next();
                }
                return null;
            }
            case 5: {
                TransitionScope scope = (TransitionScope) obj;
                return Transitions.exit(AnimationSpecs.create(700, 0, null, 6), 2);
            }
            case 6:
                return ((BackStackItem) obj).state;
            case 7: {
                Event event = (Event) obj;
                return Unit.INSTANCE;
            }
            case 8: {
                ActionHolder holder = (ActionHolder) obj;
                // The action is optional; a null action is skipped and Unit returned.
                Function0 receiver = (Function0) holder.action;
                if (receiver != null) {
                    receiver.invoke();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                AttachedNode node = (AttachedNode) obj;
                ComposeDestinations destinations = node.manager;
                try {
                    // Refreshes only attached nodes. Any Throwable from the check or the refresh
                    // is passed to the manager's handleError.
                    if (node.isAttached()) {
                        node.refresh(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    destinations.handleError(th);
                    throw null;
                }
            }
            case 10: {
                EmptyMarker2 pendingTask = ((AttachedNode) obj).pendingTask;
                // A pending task, when present, is cancelled through its CancellableHandle form.
                if (pendingTask != null) {
                    ((CancellableHandle) pendingTask).cancel();
                }
                return Unit.INSTANCE;
            }
            case 11:
                return Unit.INSTANCE;
            case 12: {
                OwnerNode node = (OwnerNode) obj;
                // Only an attached node has its owner invalidated.
                if (node.isAttached()) {
                    node.owner.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Event event = (Event) obj;
                return Unit.INSTANCE;
            }
            case 14: {
                LocalValues resolvableKeys = (LocalValues) obj;
                int flags = LocalConfig.FLAGS;
                Object densityKey = UiLocals.DENSITY;
                Context context = (Context) AppUtils4.resolveLocal(resolvableKeys, AndroidLocals.CONTEXT);
                Density scrollDensity = (Density) AppUtils4.resolveLocal(resolvableKeys, densityKey);
                OverscrollConfig config = (OverscrollConfig) AppUtils4.resolveLocal(resolvableKeys, OverscrollLocals.CONFIG);
                // Returns null when the locals provide no overscroll config. Otherwise the effect
                // gets the resolved context and density plus the config's glow colour and padding.
                if (config != null) {
                    return new OverscrollEffectImpl(context, scrollDensity, config.glowColor, config.padding);
                }
                return result;
            }
            case 15: {
                ComposeDestinations destinations = (ComposeDestinations) obj;
                // Cases 15 to 21 share one guard: the action runs only if isReady() is true,
                // otherwise the call just returns Unit. Cases 18 and 19 both call update(false),
                // and 20 and 21 both call apply(false).
                if (destinations.isReady()) {
                    ComposeDestinations.performPrimary(destinations, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ComposeDestinations destinations = (ComposeDestinations) obj;
                if (destinations.isReady()) {
                    ComposeDestinations.performSecondary(destinations, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ComposeDestinations destinations = (ComposeDestinations) obj;
                if (destinations.isReady()) {
                    destinations.performDefault();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ComposeDestinations destinations = (ComposeDestinations) obj;
                if (destinations.isReady()) {
                    destinations.update(false);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ComposeDestinations destinations = (ComposeDestinations) obj;
                if (destinations.isReady()) {
                    destinations.update(false);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ComposeDestinations destinations = (ComposeDestinations) obj;
                if (destinations.isReady()) {
                    destinations.apply(false);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ComposeDestinations destinations = (ComposeDestinations) obj;
                if (destinations.isReady()) {
                    destinations.apply(false);
                }
                return Unit.INSTANCE;
            }
            case 22:
                // Returns the negation of isReady as a boxed Boolean.
                return !((Ready) obj).isReady();
            case 23: {
                androidx.compose.ui.layout.Placeable.PlacementScope provider = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 24: {
                Function0 action = (Function0) obj;
                // Runs the given action directly; a null argument throws NullPointerException.
                action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                ObjectPair objectPair = (ObjectPair) obj;
                // Only the pair's second element is used; it is cast to String and normalized by
                // ParentalControls.
                return ParentalControls.normalizeName((String) objectPair.second);
            }
            case 26: {
                String it = (String) obj;
                // True for any string containing a non-whitespace character; empty or
                // whitespace-only strings give false.
                return !StringsKt.isBlank(it);
            }
            case 27: {
                LayoutEvent event = (LayoutEvent) obj;
                return Unit.INSTANCE;
            }
            case 28: {
                NamedValue value = (NamedValue) obj;
                // Puts the label in single quotes, then a space, then the detail: label x with
                // detail y gives 'x' y.
                return "'" + value.label() + "' " + value.detail();
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
