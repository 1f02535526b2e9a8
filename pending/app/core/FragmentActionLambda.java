/*
 * Runs one of two fragment actions as a Kotlin Function0 chosen by kind: 0 draws the fragment's
 * canvas at its frameTime, and any other value asks the parent, if there is one, to
 * dispatchUpdate.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FragmentActionLambda implements Function0 {
    public final int kind;
    public final FragmentHost fragment;

    public FragmentActionLambda(FragmentHost fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getClass throws NullPointerException for a null canvas before any drawing
                // starts.
                this.fragment.canvas.getClass();
                this.fragment.drawFragment(this.fragment.canvas, this.fragment.frameTime);
                return Unit.INSTANCE;
            default:
                FragmentHost parent = this.fragment.parent;
                if (parent != null) {
                    parent.dispatchUpdate();
                }

                return Unit.INSTANCE;
        }
    }

}
