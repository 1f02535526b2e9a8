/*
 * A no-argument callback that acts on a DetailsViewModel according to mode, always returning Unit.
 * Modes 0 and 1 both just release the view model. Any other mode stops its playback and then
 * starts a ReloadAction in the view model's coroutine scope.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.ViewModelKt;

public final class PlaybackReleaseAction implements Function0 {

  public final int mode;

  public final DetailsViewModel viewModel;

  public PlaybackReleaseAction(DetailsViewModel detailsViewModel, int mode) {
    this.mode = mode;
    this.viewModel = detailsViewModel;
  }

  @Override
  public final Object invoke() {
    int i = this.mode;
    Unit unit = Unit.INSTANCE;
    DetailsViewModel detailsViewModel = this.viewModel;
    switch (i) {
      case 0:
        detailsViewModel.release();
        return unit;
      case 1:
        detailsViewModel.release();
        return unit;
      default:
        detailsViewModel.playback.stop((Object) null);
        // The reload is launched only after playback has been stopped. Because it runs in
        // viewModelScope, it is tied to the view model's lifetime.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(detailsViewModel), (CoroutineContextElementKey) null, (CoroutineStart) null, new ReloadAction(detailsViewModel, (Continuation) null, 17), 3);
        return unit;
    }
  }
}
