/*
 * Base node that ties a completion handler to one JobImpl, set through the job field. As an
 * Incomplete state it is always active and has no list of its own. dispose reads the job's state
 * in a retry loop. If the job's state is this node, dispose swaps it back to the shared EMPTY
 * state with a compare-and-swap. If the state is a list, dispose marks this node removed and
 * unlinks its successor. job must be assigned before getJob, dispose, getParent or toString run,
 * otherwise getJob throws.
 */
package app.core;

import sun.misc.Unsafe;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DisposableHandle;

public abstract class JobSupportBase extends LinkedNode implements DisposableHandle, Incomplete {
    public JobImpl job;

    public abstract void onCancelled(Throwable th);

    public abstract boolean shouldCompleteSelf();

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final NodeList getList() {
        return null;
    }

    public final JobImpl getJob() {
        JobImpl jobImpl = this.job;
        if (jobImpl != null) {
            return jobImpl;
        }
        // An unassigned job is reported as an uninitialized-property error; the throw null after
        // it never runs but gives the method a terminating statement.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    // Detaches this node from its job, either by clearing the job's single-node state or by unlinking it from the list.
    @Override
    public final void dispose() {
        Object state;
        JobImpl job = getJob();
        while (true) {
            state = job.getState();
            // A non-node state holding a list means this node sits in that list; any other state
            // leaves nothing to detach.
            if (!(state instanceof JobSupportBase)) {
                if (state instanceof Incomplete) {
                    if (((Incomplete) state).getList() != null) {
                        JobSupportBase node = this;
                        while (true) {
                            Object next = node.getNext();
                            // A Finalizer as next marks this node as already removed, so a
                            // repeated dispose stops here.
                            if (next instanceof Finalizer) {
                                return;
                            }
                            // A next that points back at the node itself means there is no
                            // successor to unlink.
                            if (next == node) {
                                return;
                            }
                            LinkedNode list = (LinkedNode) next;
                            Unsafe unsafe = UnsafeHolder.unsafe;
                            // The successor's Finalizer marker is cached in its list slot and
                            // created only when absent, so later removals reuse the same object.
                            Finalizer listObj = (Finalizer) unsafe.getObjectVolatile(list, LinkedNode.listOffset);
                            if (listObj == null) {
                                listObj = new Finalizer(list);
                                unsafe.putObjectVolatile(list, LinkedNode.listOffset, listObj);
                            }
                            // The CAS is retried only while next is still the same successor; if
                            // it changed, the outer loop re-reads next and starts over.
                            do {
                                // Swinging this node's next to the marker is the logical removal;
                                // only the thread that wins the CAS goes on to call remove on the
                                // successor.
                                if (UnsafeHolder.unsafe.compareAndSwapObject(node, LinkedNode.stateOffset, next, listObj)) {
                                    list.remove();
                                    return;
                                }
                            } while (UnsafeHolder.unsafe.getObjectVolatile(node, LinkedNode.stateOffset) == next);
                        }
                    }
                    return;
                }
                return;
            }
            // The job holds some other single node as its state, so this one is not attached
            // there.
            if (state != this) {
                return;
            }
            Empty empty = CoroutineBuilders.EMPTY;
            do {
                // If the state changed before the swap succeeds, the outer loop re-reads it and
                // re-classifies.
                if (UnsafeHolder.unsafe.compareAndSwapObject(job, JobImpl.stateOffset, state, empty)) {
                    return;
                }
            } while (UnsafeHolder.unsafe.getObjectVolatile(job, JobImpl.stateOffset) == state);
        }
    }

    public ParentHandle getParent() {
        return getJob();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + AppUtilsKt.identityHexString(this) + "[job@" + AppUtilsKt.identityHexString(getJob()) + ']';
    }
}
