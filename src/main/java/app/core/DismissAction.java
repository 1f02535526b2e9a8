package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm action of a login-screen dialog (ScreenContentLambda case 10, the disclaimer): closes the screen's
 * dialogs through the view model's reset. Kind 9 is that dialog's; what else confirming records is in no file.
 */
public final class DismissAction implements Function0<Unit> {
    private final AuthViewModel viewModel;
    private final int kind;

    public DismissAction(AuthViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        viewModel.resetState();
        return Unit.INSTANCE;
    }
}
