/*
 * Couples a saved-state object to its owner's lifecycle. attach runs the stored client factory
 * once and registers a RestartObserver on the owner's lifecycle, but only while that lifecycle is
 * still INITIALIZED. The six-argument constructor copies every piece of state in. The two-argument
 * constructor starts with an empty restored-state map and marks the instance restartable.
 */
package app.core;

import java.util.LinkedHashMap;

public final class StateRestarter {
    public final Object callback;
    public boolean attached;
    public final Object providers;
    public final Object restoredState;
    public boolean isRestored;
    public boolean isRestartable;
    public final Object owner;

    /**
     * Both guards only warn and return, so a late or repeated call changes nothing. attached is
     * set last, after the factory has run and the observer has been added.
     */
    public void attach() {

        LifecycleHost host = (RegistryOwner) this.owner;
        if (host.getLifecycle().getCurrentState() != LifecycleStage.INITIALIZED) {
            Diagnostics.warn("Restarter must be created only during owner's initialization stage");
            return;
        }

        if (this.attached) {
            Diagnostics.warn("SavedStateRegistry was already attached.");
            return;
        }
        ClientFactory factory = (ClientFactory) this.callback;
        factory.invoke();

        RestartObserver observer = new RestartObserver(this, 4);
        host.getLifecycle().addObserver(observer);
        this.attached = true;
    }
    public StateRestarter(StateOwner stateOwner, StateRegistry stateRegistry, StateRegistry stateRegistry2, StateRestarter stateRestarter, SavedValues savedState, boolean saveState) {
        super();
        isRestored = true;
        isRestartable = false;
        this.owner = stateOwner;
        this.callback = stateRegistry;
        this.providers = stateRegistry2;
        this.attached = saveState;
        this.restoredState = stateRestarter;
        this.restartCallback = savedState;
    }
    public StateRestarter(RegistryOwner registryOwner, ClientFactory client) {
        super();

        this.owner = registryOwner;
        this.callback = client;
        this.providers = new ErrorKey(12);
        this.restoredState = new LinkedHashMap();
        this.isRestartable = true;
    }
    public Object restartCallback;
}
