/*
 * Click handler for a movie item, shared by four call sites that differ only in the request code
 * they build. Each invocation reads enabledState first: when it is false, lockedMessageVisible is
 * set and nothing else happens. When enabled, confirmFirst chooses between storing a
 * MovieActionRequest in pendingAction and raising pendingLoadingMessage, or selecting the movie on
 * the view model straight away. The handler always returns Unit, so callers only see its effects
 * on the shared mutable values.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class ActionHandler2 implements Function1 {
    /**
     * Picks the request code: 0 builds code 6, 1 builds 4, 2 builds 2 and any other value builds
     * 5.
     */
    public final int variant;
    /**
     * Fixed at construction; a true value defers the action behind the pending request instead of
     * selecting immediately.
     */
    public final boolean confirmFirst;
    public final VodHomeViewModel viewModel;
    /**
     * Read on every invocation and cast to Boolean, so it must hold a non-null Boolean.
     */
    public final MutableValue enabledState;
    public final MutableValue pendingAction;
    public final MutableValue pendingLoadingMessage;
    public final MutableValue lockedMessageVisible;

    /**
     * The last argument becomes variant; the three unnamed mutable values are stored in order as
     * pending action, loading message flag and locked message flag.
     */
    public ActionHandler2(boolean confirmFirst, VodHomeViewModel vodHomeViewModel, MutableValue enabledState, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, int n) {
        this.variant = n;
        this.confirmFirst = confirmFirst;
        this.viewModel = vodHomeViewModel;
        this.enabledState = enabledState;
        this.pendingAction = mutableValue;
        this.pendingLoadingMessage = mutableValue2;
        this.lockedMessageVisible = mutableValue3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Movie movie = (Movie) obj;
                // Throws NullPointerException for a null movie before any state is touched.
                movie.getClass();
                if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                    VodHomeViewModel vm = this.viewModel;
                    if (this.confirmFirst) {
                        MutableValue _pendingAction = this.pendingAction;
                        MutableValue _pendingLoadingMessage = this.pendingLoadingMessage;
                        // Variant 0 stores a request with code 6, then raises the loading flag.
                        _pendingAction.setValue(new MovieActionRequest(vm, movie, 6));
                        ComposeHelpers.setBooleanValue(_pendingLoadingMessage, true);
                    } else {
                        VodHomeViewModel.selectItem(vm, movie);
                    }
                } else {
                    // Disabled state: only the locked message flag changes, even when confirmFirst
                    // is true.
                    this.lockedMessageVisible.setValue(Boolean.TRUE);
                }
                return unit;
            case 1:
                Movie movie2 = (Movie) obj;
                movie2.getClass();
                if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                    VodHomeViewModel vm2 = this.viewModel;
                    if (this.confirmFirst) {
                        MutableValue _pendingAction2 = this.pendingAction;
                        MutableValue _pendingLoadingMessage2 = this.pendingLoadingMessage;
                        // Variant 1 uses code 4; otherwise identical to variant 0.
                        _pendingAction2.setValue(new MovieActionRequest(vm2, movie2, 4));
                        ComposeHelpers.setBooleanValue(_pendingLoadingMessage2, true);
                    } else {
                        VodHomeViewModel.selectItem(vm2, movie2);
                    }
                } else {
                    this.lockedMessageVisible.setValue(Boolean.TRUE);
                }
                return unit;
            case 2:
                Movie movie3 = (Movie) obj;
                movie3.getClass();
                if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                    VodHomeViewModel vm3 = this.viewModel;
                    if (this.confirmFirst) {
                        MutableValue _pendingAction3 = this.pendingAction;
                        MutableValue _pendingLoadingMessage3 = this.pendingLoadingMessage;
                        // Variant 2 uses code 2.
                        _pendingAction3.setValue(new MovieActionRequest(vm3, movie3, 2));
                        ComposeHelpers.setBooleanValue(_pendingLoadingMessage3, true);
                    } else {
                        VodHomeViewModel.selectItem(vm3, movie3);
                    }
                } else {
                    this.lockedMessageVisible.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                // Any variant other than 0, 1 or 2 lands here and uses code 5, so an out-of-range
                // value is not rejected.
                Movie movie4 = (Movie) obj;
                movie4.getClass();
                if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                    VodHomeViewModel vm4 = this.viewModel;
                    if (this.confirmFirst) {
                        MutableValue _pendingAction4 = this.pendingAction;
                        MutableValue _pendingLoadingMessage4 = this.pendingLoadingMessage;
                        _pendingAction4.setValue(new MovieActionRequest(vm4, movie4, 5));
                        ComposeHelpers.setBooleanValue(_pendingLoadingMessage4, true);
                    } else {
                        VodHomeViewModel.selectItem(vm4, movie4);
                    }
                } else {
                    this.lockedMessageVisible.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
