/*
 * Lets one mutation at a time hold the current slot. A request with equal or higher priority
 * replaces the holder and cancels the replaced job. A request with lower priority is rejected with
 * CancellationException.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex {

	public final ClassifierMutex mutex = new ClassifierMutex();
	public final AtomicReference current = new AtomicReference(null);

	public final void mutate(MutationRequest mutation) {
		MutationRequest current;
		while (true) {
			current = (MutationRequest) this.current.get();
			// Equal priority counts as winning because compareTo gives 0, so a new request of the
			// same priority replaces the running one.
			if (current == null || mutation.priority.compareTo(current.priority) >= 0) {
				while (true) {
					if (this.current.compareAndSet(current, mutation)) {
						if (current != null) {
							current.job.cancel(new MutationInterrupted("Mutation interrupted", 0));
						}
						return;
					}
					// If the swap fails but the slot still holds the same value, it is retried at
					// once. If another thread changed the slot, the outer loop reads it again and
					// redoes the priority test.
					if (this.current.get() != current) {
						break;
					}
				}
			} else {
				throw new CancellationException("Current mutation had a higher priority");
			}
		}
	}
}
