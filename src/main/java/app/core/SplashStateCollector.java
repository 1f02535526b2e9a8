/*
 * Receives refresh-state updates for the splash screen and turns them into view model changes:
 * progress, status text, error message, banner and login state. Variant 0 also moves the login
 * state into LOADING_DATA when a refresh starts and authenticates at once on a RAS state. Any
 * other variant only mirrors progress and authenticates after a complete refresh with no error.
 * Both branches ignore updates while the view model is cancelled or syncing.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

import tv.iptvtitan.app.R;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SplashStateCollector implements FlowCollector {
    /**
     * 0 selects the full handling; any other value selects the reduced handling in the default
     * branch.
     */
    public final int variant;
    public final SplashViewModel viewModel;

    public SplashStateCollector(SplashViewModel splashViewModel, int i) {
        this.variant = i;
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int variant = this.variant;
        LoginState authenticated = LoginState.AUTHENTICATED;
        SplashViewModel splashViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                GlobalRefreshState state = (GlobalRefreshState) obj;
                boolean cancelled = splashViewModel.isCancelled;
                MutableStateFlow loginState = splashViewModel.getLoginState();
                // While cancelled or syncing, the update is dropped entirely and the login state
                // is not touched.
                if (!cancelled && !splashViewModel.isSyncing) {
                    // A RAS state authenticates at once and skips every progress and status
                    // update.
                    if (state.isRas()) {
                        loginState.getClass();
                        loginState.setValue(authenticated);
                    } else {
                        // The status text and resetStates run only on the change into
                        // LOADING_DATA, so later running updates do not reset the screen again.
                        if (state.isRunning() && loginState.getValue() != LoginState.LOADING_DATA) {
                            loginState.getClass();
                            loginState.setValue(LoginState.LOADING_DATA);
                            splashViewModel.setStatusText(splashViewModel.context.getString(R.string.splash_loading_data));
                            splashViewModel.resetStates();
                        }
                        splashViewModel.applyState(state);
                        splashViewModel.updateProgress(state);
                        if (state.isRunning()) {
                            // An M3U account has one section, its playlist; any other account has
                            // three, checked in the order channels, movies, series.
                            Iterator it = (state.isM3uAccount() ? CollectionsKt.listOf(state.getM3uPlaylist()) : CollectionsKt.listOf(new ContentSection2[]{state.getChannels(), state.getMovies(), state.getSeries()})).iterator();
                            // Find the first section with a step still loading
                            search:
                            while (true) {
                                if (!it.hasNext()) {
                                    // When no section has a loading step, null is left here and
                                    // the status text stays as it was.
                                    obj = null;
                                    break;
                                }
                                obj = it.next();
                                List steps = ((ContentSection2) obj).getSteps();
                                // An empty steps list is skipped, and that section is never
                                // chosen.
                                if (steps == null || !steps.isEmpty()) {
                                    Iterator stepIterator = steps.iterator();
                                    while (true) {
                                        if (!stepIterator.hasNext()) {
                                            break;
                                        }
                                        if (((RefreshStep) stepIterator.next()).getStatus() == LoadStatus.LOADING) {
                                            // Leaves the outer loop with obj still holding the
                                            // section that owns the loading step.
                                            break search;
                                        }
                                    }
                                }
                            }
                            ContentSection2 refreshSection = (ContentSection2) obj;
                            if (refreshSection != null) {
                                // The status text becomes the tab title with "..." added; a title
                                // "Series" gives "Series...".
                                splashViewModel.setStatusText(splashViewModel.getTabTitle(refreshSection.getTab()).concat("..."));
                            }
                        }
                        // The error is passed on each update, even when it is null.
                        splashViewModel.setMessage(state.getError());
                        // A complete refresh always shows the banner, but it authenticates only
                        // when there is no error, so a failed refresh leaves the login state
                        // unchanged.
                        if (state.isComplete()) {
                            splashViewModel.setBannerVisible(true);
                            if (state.getError() == null) {
                                loginState.getClass();
                                loginState.setValue(authenticated);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                // Has the same progress, status, message and banner steps as case 0, without the
                // RAS shortcut or the LOADING_DATA change.
                GlobalRefreshState state = (GlobalRefreshState) obj;
                if (!splashViewModel.isCancelled && !splashViewModel.isSyncing) {
                    splashViewModel.applyState(state);
                    splashViewModel.updateProgress(state);
                    if (state.isRunning()) {
                        // Sections are built and searched the same way as in case 0, by the same
                        // rules.
                        Iterator it = (state.isM3uAccount() ? CollectionsKt.listOf(state.getM3uPlaylist()) : CollectionsKt.listOf(new ContentSection2[]{state.getChannels(), state.getMovies(), state.getSeries()})).iterator();
                        // Find the first section with a step still loading
                        search:
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            List steps = ((ContentSection2) obj).getSteps();
                            if (steps == null || !steps.isEmpty()) {
                                Iterator stepIterator = steps.iterator();
                                while (true) {
                                    if (!stepIterator.hasNext()) {
                                        break;
                                    }
                                    if (((RefreshStep) stepIterator.next()).getStatus() == LoadStatus.LOADING) {
                                        break search;
                                    }
                                }
                            }
                        }
                        ContentSection2 refreshSection = (ContentSection2) obj;
                        if (refreshSection != null) {
                            splashViewModel.setStatusText(splashViewModel.getTabTitle(refreshSection.getTab()).concat("..."));
                        }
                    }
                    splashViewModel.setMessage(state.getError());
                    if (state.isComplete()) {
                        splashViewModel.setBannerVisible(true);
                        if (state.getError() == null) {
                            // The login state is read only here, when authenticating after a
                            // refresh that finished without an error.
                            MutableStateFlow loginState = splashViewModel.getLoginState();
                            loginState.getClass();
                            loginState.setValue(authenticated);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
