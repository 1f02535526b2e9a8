package app.core;

/**
 * The cloud account dialog's state as the settings and sign-in routines publish it: a LoadingState while a
 * sign-in or an account creation runs, an ErrorState with the message to show, SuccessState once it is done.
 * The dialogs tell them apart by their class.
 */
public abstract class UiState {

    /** AuthUiState's copy with its defaults mask, as CoroutineTask2 kind 20 (the cloud sign-out) calls it. */
    public static AuthUiState copyWith(AuthUiState s, String a0, String a1, String a2, String a3, Long a4, String a5, String a6, String a7,
            Long a8, String a9, String a10, String a11, String a12, String a13, String a14, String a15, String a16, String a17, Long a18,
            boolean a19, AccountEntity a20, boolean a21, boolean a22, boolean a23, boolean a24, String a25, UserMessage a26, boolean a27,
            boolean a28, boolean a29, int mask) {
        return AuthUiState.copyState(s, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20,
                a21, a22, a23, a24, a25, a26, a27, a28, a29, mask);
    }
}
