/*
 * Continuation-based processing contract, plus one shared default instance created when the
 * interface initialises.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface EventProcessor {

    i58 DEFAULT = createDefault();

    static i58 createDefault() {
        Instances instances = Instances.INSTANCE;
        return new i58();
    }

    Object process(Continuation continuation);
}
