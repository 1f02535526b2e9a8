// The step a TMDB grouping run is at (GroupingState.currentStep); no caller names a step.
package app.core

enum class GroupingStep
