package app.core;

/**
 * The cloud account dialog's state as the settings and sign-in routines publish it: a LoadingState while a
 * sign-in or an account creation runs, an ErrorState with the message to show, SuccessState once it is done.
 * The dialogs tell them apart by their class.
 */
public abstract class UiState {

    /** The data class's copy with its defaults mask (CoroutineTask2 kind 20, built by no file): refused. */
    public static Object copyWith(Object... fields) {
        throw new UnsupportedOperationException();
    }
}
