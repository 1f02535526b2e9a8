/*
 * Exposes one az1 instance, created when the class loads and shared by every caller.
 */
package app.core;

import app.core.az1;

public abstract class SharedState {
    public static final az1 SHARED = new az1();
}
