package app.core;

import android.app.Activity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.EntryPointAccessors;

/** Hilt's entry-point lookups as the decompiled callers name them. */
public final class CharClassifier {
    /**
     * kotlinx.coroutines' distinctUntilChanged, as ShapeBuilder (WorkManager's WorkConstraintsTracker copy) wraps its
     * combined constraint flow: a state goes out only when it differs from the last one.
     */
    public static kotlinx.coroutines.flow.Flow wrap(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    private CharClassifier() {
    }

    /** The activity component seen as entryPoint (EntryPointAccessors.fromActivity). */
    public static Object entryPoint(Activity activity, Class<?> entryPoint) {
        return EntryPointAccessors.fromActivity(activity, entryPoint);
    }

    /** A component, or a holder of one, seen as entryPoint (EntryPoints.get). */
    public static Object getEntryPoint(Object component, Class<?> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    /** The programme guide action's icon (material's AutoMirrored.Filled.ViewList), as OverlayContent reads it here. */
    public static androidx.compose.ui.graphics.vector.ImageVector getEpgGuideIcon() {
        return androidx.compose.material.icons.automirrored.filled.ViewListKt.getViewList(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }
}
