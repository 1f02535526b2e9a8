/*
 * Holds a screen model through StateHolder, plus the default client config and an InteractionEvent
 * built with 7.
 */
package app.core;

public final class ViewModelHolder2 extends StateHolder {

    public final InteractionEvent store;
    public final ClientConfig scope;

    public ViewModelHolder2(ScreenModel viewModel) {
        super(viewModel);
        this.scope = ClientConfigDefaults.DEFAULT;
        this.store = new InteractionEvent(7);
    }
}
