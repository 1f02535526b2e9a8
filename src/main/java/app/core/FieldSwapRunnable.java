/*
 * Applies one field update to a CodeGenerator when run. Mode 0 makes current refer to the same
 * object as pending, and any other mode sets pending to null, which leaves current unchanged. Both
 * constructor branches act the same and reject a null target.
 */
package app.core;

import java.util.Objects;

public final class FieldSwapRunnable implements Runnable {
    public final int mode;
    public final CodeGenerator target;

    public FieldSwapRunnable(CodeGenerator codeGenerator, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                Objects.requireNonNull(codeGenerator);
                target = codeGenerator;
                break;
            default:
                Objects.requireNonNull(codeGenerator);
                target = codeGenerator;
                break;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CodeGenerator codeGenerator = target;
                codeGenerator.current = codeGenerator.pending;
                return;
            default:
                target.pending = null;
                return;
        }
    }
}
