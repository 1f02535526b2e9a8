/*
 * Toggles one of seven boolean search filters: invoke reads the current GlobalSearchFilters from
 * the shared MutableValue, copies it with one flag set to the opposite of enabled, and passes the
 * copy to the view model's dispatch. enabled is fixed at construction, so the action writes
 * !enabled even if the stored filter has changed since.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlagToggleAction implements Function0 {
  /**
   * Values 0 to 5 each pick one flag; any other value falls to the default branch.
   */
  public final int kind;
  public final GlobalSearchViewModel viewModel;
  public final boolean enabled;
  public final MutableValue filters;

  public FlagToggleAction(int kind, GlobalSearchViewModel searchViewModel, MutableValue mutableState, boolean enabled) {
    this.kind = kind;
    this.viewModel = searchViewModel;
    this.enabled = enabled;
    this.filters = mutableState;
  }

  // Flips the filter flag selected by kind and dispatches the updated filters.
  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    MutableValue mutableState = this.filters;
    boolean enabled = this.enabled;
    GlobalSearchViewModel searchViewModel = this.viewModel;
    // Each mask sets six bits and clears only the bit of the argument carrying !enabled, so under
    // Kotlin's copy$default convention the other six flags come from the current filters: 63
    // leaves bit 6 clear for the seventh argument, 126 leaves bit 0 clear for the first.
    switch (this.kind) {
      case 0:
        searchViewModel.dispatch(GlobalSearchFilters.copy$default((GlobalSearchFilters) mutableState.getValue(), false, false, false, false, false, false, !enabled, 63));
        return unit;
      case 1:
        searchViewModel.dispatch(GlobalSearchFilters.copy$default((GlobalSearchFilters) mutableState.getValue(), !enabled, false, false, false, false, false, false, 126));
        return unit;
      case 2:
        searchViewModel.dispatch(GlobalSearchFilters.copy$default((GlobalSearchFilters) mutableState.getValue(), false, false, !enabled, false, false, false, false, 123));
        return unit;
      case 3:
        searchViewModel.dispatch(GlobalSearchFilters.copy$default((GlobalSearchFilters) mutableState.getValue(), false, false, false, false, false, !enabled, false, 95));
        return unit;
      case 4:
        searchViewModel.dispatch(GlobalSearchFilters.copy$default((GlobalSearchFilters) mutableState.getValue(), false, !enabled, false, false, false, false, false, 125));
        return unit;
      case 5:
        searchViewModel.dispatch(GlobalSearchFilters.copy$default((GlobalSearchFilters) mutableState.getValue(), false, false, false, !enabled, false, false, false, 119));
        return unit;
      default:
        searchViewModel.dispatch(GlobalSearchFilters.copy$default((GlobalSearchFilters) mutableState.getValue(), false, false, false, false, !enabled, false, false, 111));
        return unit;
    }
  }
}
