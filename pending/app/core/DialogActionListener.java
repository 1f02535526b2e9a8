/*
 * Routes dialog listener callbacks to one of two targets picked by kind. With kind 0 the target is
 * cast to y25: f calls its dismiss, and b, a and e call its g. With kind 1 the target is cast to
 * j35: h calls n with false, b calls n with true, and j copies an item's progress value into that
 * item's SeekBar. A callback with no branch for the current kind returns without doing anything.
 */
package app.core;

import android.widget.SeekBar;

public final class DialogActionListener extends v35 {
    // 0: chooser dialog callbacks, 1: controller dialog callbacks.
    public final int kind;
    public final nq target;

    /**
     * The caller must pass a target whose class matches kind. Every branch casts target without
     * checking, so a mismatch only shows up as a ClassCastException on the first callback that
     * reaches it.
     */
    public DialogActionListener(nq target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void h() {
        switch (this.kind) {
            case 1:
                ((j35) this.target).n(false);
                return;
            default:
                return;
        }
    }

    @Override
    public void f() {
        switch (this.kind) {
            case 0:
                ((y25) this.target).dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public final void b(b45 dialogView, a45 progressEvent) {
        switch (this.kind) {
            case 0:
                ((y25) this.target).g();
                return;
            default:
                ((j35) this.target).n(true);
                return;
        }
    }

    @Override
    public void a(b45 dialogView, a45 progressEvent) {
        switch (this.kind) {
            case 0:
                ((y25) this.target).g();
                return;
            default:
                return;
        }
    }

    @Override
    public void e(b45 dialogView, a45 progressEvent) {
        switch (this.kind) {
            case 0:
                ((y25) this.target).g();
                return;
            default:
                return;
        }
    }

    @Override
    public void j(a45 progressEvent) {
        switch (this.kind) {
            case 1:
                j35 controllerDialog = (j35) this.target;
                // The map n0 is keyed by the event object itself. A null result means no slider is
                // registered for that item, and the update is dropped.
                SeekBar seekBar = (SeekBar) controllerDialog.n0.get(progressEvent);
                int i = progressEvent.p;
                int ignored = j35.L0;
                // Skip the update while this item's slider is the one being dragged.
                if (seekBar != null && controllerDialog.i0 != progressEvent) {
                    seekBar.setProgress(i);
                }
                return;
            default:
                return;
        }
    }
}
