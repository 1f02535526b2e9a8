// Stands in for the shrunk holder of lifecycle-viewmodel's viewModelScope (androidx.lifecycle.ViewModelKt), and of
// animation's rememberSplineBasedDecay (ComposeHelpersKt's pager fling).
package app.core;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeProvider {
    private ScopeProvider() {
    }

    /** rememberSplineBasedDecay(): the platform fling decay, remembered in the composition (animation's, Android). */
    public static DecayAnimationSpec remember(Composer composer) {
        return SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
