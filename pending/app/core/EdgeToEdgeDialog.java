/*
 * Dialog that fills the screen with a transparent, untitled window and hosts its content in a
 * DialogLayout. The constructor prepares the window, sets the layout as content view and copies
 * the host view's lifecycle, view-model-store and saved-state owners onto it. It then applies the
 * settings through updateLayout, picks an insets controller by SDK level and registers a back
 * callback. updateLayout may be called again to apply new arguments. Dismissal never goes through
 * cancel(): outside touches call the stored callback, and back presses go to the registered
 * callback.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.UUID;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class EdgeToEdgeDialog extends BaseDialog {
    /**
     * Holds the onDismissRequest function; onTouchEvent invokes it and updateLayout replaces it.
     */
    public Function0 content;
    public DialogSettings properties;
    /**
     * Passed to ConstantsKt.isLight for both system bars; updateLayout replaces it, but the bars
     * are only set in the constructor.
     */
    public long timestamp;
    /**
     * The view the dialog was opened from; the secure flag of its root window and its view-tree
     * owners are read from it.
     */
    public final View hostView;
    public final DialogLayout composeContainer;

    public EdgeToEdgeDialog(
            Function0 onDismissRequest,
            DialogSettings properties,
            long timestamp,
            View composeView,
            LayoutDirection layoutDirection,
            Density density,
            UUID dialogId,
            ResultHolder filledTonalYesColors,
            CoroutineScope filledTonalYesContentColor) {
        super(new ContextThemeWrapper(composeView.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);
        this.content = onDismissRequest;
        this.properties = properties;
        this.timestamp = timestamp;
        this.hostView = composeView;

        Window window = getWindow();
        if (window == null) {
            Logger5.logError("Dialog has no window");
            // Nothing below can be set up without a window, so after logging, throw null raises a
            // NullPointerException.
            throw null;
        }
        // requestFeature must come before setContentView below, since Android throws if content
        // was already added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        QueryUtil.setLightStatusBars(window, false);

        Context dialogContext = getContext();
        DialogLayout layout = new DialogLayout(dialogContext);
        layout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + dialogId);
        // Enable children to draw their shadow by not clipping them
        layout.setClipChildren(false);
        // Allocate space for elevation
        layout.setElevation(density.toPixels(8f));
        layout.setOutlineProvider(new ShapeOutline(1));
        composeContainer = layout;
        setContentView(layout);

        // The dialog has its own window and view tree, so the host's owners are copied onto the
        // container under the view-tree tag ids, where lookups that start inside the dialog can
        // find them.
        composeContainer.setTag(R.id.view_tree_lifecycle_owner, ComposeHelpersKt.findViewTreeLifecycleOwner(hostView));
        composeContainer.setTag(R.id.view_tree_view_model_store_owner, AppUtils.findViewModelStoreOwner(hostView));
        composeContainer.setTag(R.id.view_tree_saved_state_registry_owner, ClassRef.findSavedStateRegistryOwner(hostView));

        // Must follow the assignment of composeContainer, because updateLayout sets its layout
        // direction.
        updateLayout(content, properties, timestamp, layoutDirection);

        View decorView = window.getDecorView();
        DecorViewWrapper applyInsetsFromWindow = new DecorViewWrapper(decorView);
        StackBase insetsController;
        // API 35 and up, 30 to 34, 26 to 29, and below 26 each get their own controller; for
        // example, SDK 33 uses InsetsControllerApi30.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            insetsController = new InsetsControllerApi35(window, applyInsetsFromWindow);
        } else if (sdkInt >= 30) {
            insetsController = new InsetsControllerApi30(window, applyInsetsFromWindow);
        } else if (sdkInt >= 26) {
            insetsController = new InsetsControllerApi26(window, applyInsetsFromWindow);
        } else {
            insetsController = new InsetsControllerLegacy(window, applyInsetsFromWindow);
        }
        insetsController.setLightStatusBars(ConstantsKt.isLight(this.timestamp));
        insetsController.setLightNavigationBars(ConstantsKt.isLight(this.timestamp));

        BackPressDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        CacheDirFactory onDismissRequest2 = new CacheDirFactory(this, 10);
        onBackPressedDispatcher.addCallback(this, new DialogBackCallback(filledTonalYesContentColor, filledTonalYesColors, onDismissRequest2));
    }

    /**
     * Left empty, so framework calls to cancel() have no effect and dismissal is left to the
     * stored callback and the back callback.
     */
    @Override
    public final void cancel() {
        // Prevents the dialog from dismissing itself
    }

    // Mutates the current properties to store argument values, then updates the secure flag,
    // layout direction, window size and soft input mode.
    public final void updateLayout(
            Function0 onDismissRequest,
            DialogSettings properties,
            long timestamp,
            LayoutDirection layoutDirection) {
        this.content = onDismissRequest;
        this.properties = properties;
        this.timestamp = timestamp;

        this.properties.getClass();

        int flagsWithSecure;
        Window window;
        WindowManager.LayoutParams params = null;
        // If the root view's params are not WindowManager.LayoutParams, params stays null and the
        // secure flag is treated as off.
        ViewGroup.LayoutParams layoutParams = hostView.getRootView().getLayoutParams();
        if (layoutParams instanceof WindowManager.LayoutParams) {
            params = (WindowManager.LayoutParams) layoutParams;
        }

        // Inherit FLAG_SECURE from the host window
        if (params != null && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            flagsWithSecure = 1;
        } else {
            flagsWithSecure = 0;
        }
        window = getWindow();
        window.getClass();
        // With FLAG_SECURE (8192) as the mask, only that bit changes: FLAG_SECURE as the value
        // sets it, while -8193, its bitwise complement, clears it.
        window.setFlags(flagsWithSecure != 0 ? WindowManager.LayoutParams.FLAG_SECURE : -8193, WindowManager.LayoutParams.FLAG_SECURE);

        int newLayoutDirection;
        // Ordinal 0 maps to LTR and 1 to RTL; any other ordinal reaches unreachable() and returns
        // before the window size and soft input mode are set.
        switch (layoutDirection.ordinal()) {
            case 0 -> newLayoutDirection = View.LAYOUT_DIRECTION_LTR;
            case 1 -> newLayoutDirection = View.LAYOUT_DIRECTION_RTL;
            default -> {
                ExceptionUtil.unreachable();
                return;
            }
        }

        composeContainer.setLayoutDirection(newLayoutDirection);
        Window window1 = getWindow();
        if (window1 != null) {
            // -1 is MATCH_PARENT, so the window takes the full width and height.
            window1.setLayout(
                    -1,
                    -1);
        }

        Window window2 = getWindow();
        if (window2 != null) {
            // SDK 30 and up gets ADJUST_NOTHING; older versions get ADJUST_RESIZE, which resizes
            // the window for the soft keyboard.
            window2.setSoftInputMode(Build.VERSION.SDK_INT >= 30
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The superclass result alone decides whether the stored callback runs, and it is returned
        // unchanged.
        boolean shouldDismissOnClickOutside = super.onTouchEvent(event);

        if (shouldDismissOnClickOutside) {
            content.invoke();
        }

        return shouldDismissOnClickOutside;
    }
}
