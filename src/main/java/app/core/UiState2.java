package app.core;

/**
 * A screen's load state as its view model publishes it: an ErrorState2 with the message to show, or a
 * SuccessState2 once the content is there. The screens tell them apart by their class.
 */
public abstract class UiState2 {
}
