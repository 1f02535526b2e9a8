package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** A listener told when an activity's context is ready (activity's OnContextAvailableListener). */
public interface ContextReadyListener extends OnContextAvailableListener {
    void onContextReady(Context context);

    @Override
    default void onContextAvailable(Context context) {
        onContextReady(context);
    }
}
