package app.core;

import com.google.android.gms.tasks.OnFailureListener;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The cast context's failure listener: without a cast context, cast is marked unsupported. */
public final class CastFailureListener implements OnFailureListener {
    public final CastSessionManager manager;

    public CastFailureListener(CastSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception exception) {
        exception.getMessage();
        ((MutableStateFlow) manager.availableState).setValue(Boolean.FALSE);
    }
}
