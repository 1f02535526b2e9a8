/*
 * Performs one of several single-argument actions on an OwnerContext, chosen by the kind fixed at
 * construction. Kind 0 builds a ViewBinder from the owner's text input service and the given
 * coroutine scope. Kind 1 runs a Function0 on the owner's handler thread, either at once or by
 * posting it. Kind 2 forwards a focus request's id to the owner's focus owner. Kinds 0 to 2 return
 * Unit or the new binder and read their argument; the rest ignore theirs.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.w93;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class OwnerDispatcher implements Function1 {
    public final int kind;
    public final OwnerContext owner;

    /**
     * kind is not checked here; it only selects the branch taken in invoke.
     */
    public OwnerDispatcher(OwnerContext owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object param) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        OwnerContext owner = this.owner;
        switch (kind) {
            case 0: {
                // Each branch casts param without a check, so passing the wrong argument type for
                // the kind throws ClassCastException.
                CoroutineScope scope = (CoroutineScope) param;
                return new ViewBinder(owner, owner.getTextInputService(), scope);
            }
            case 1: {
                Function0 action = (Function0) param;
                Handler handler = owner.getHandler();
                // The action runs inline when the calling thread's looper is the handler's. With a
                // null handler, the left side is null and equals Looper.myLooper() only on a
                // thread without a looper, so the action then also runs inline.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler postHandler = owner.getHandler();
                    if (postHandler != null) {
                        // Otherwise the action is wrapped in PostAction and posted to run later on
                        // the handler's thread. If the handler is null here, nothing runs and Unit
                        // is still returned.
                        postHandler.post(new PostAction(0, action));
                    }
                }
                return unit;
            }
            case 2: {
                FocusRequest request = (FocusRequest) param;
                ActionSpec focusOwner = owner.getFocusOwner();
                int focusId = request.id;
                ((w93) focusOwner).h(focusId, false);
                return unit;
            }
            case 3: {
                CompositionLocalMap map = (CompositionLocalMap) param;
                // Kinds 3 and above only cast the CompositionLocalMap argument and return one owner service each.
                return owner.getSavedStateRegistry();
            }
            case 4: {
                CompositionLocalMap map = (CompositionLocalMap) param;
                return owner.getScrollCaptureInProgress();
            }
            case 5: {
                CompositionLocalMap map = (CompositionLocalMap) param;
                return owner.getInputModeManager();
            }
            case 6: {
                CompositionLocalMap map = (CompositionLocalMap) param;
                return owner.getTextInputService();
            }
            case 7: {
                CompositionLocalMap map = (CompositionLocalMap) param;
                return owner.getSoftwareKeyboardController();
            }
            case 8: {
                CompositionLocalMap map = (CompositionLocalMap) param;
                return owner.getTextToolbar();
            }
            // Kind 9, any higher value and any negative kind all land here and return the pointer
            // icon service.
            default: {
                CompositionLocalMap map = (CompositionLocalMap) param;
                return owner.getPointerIconService();
            }
        }
    }
}
