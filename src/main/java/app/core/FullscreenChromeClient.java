package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * The chrome client of the trailer page (PlayerStateLambda kind 9): when the page's video asks for fullscreen, its view
 * goes over the page in the container and the states record the view, the page's callback and the fullscreen flag;
 * leaving fullscreen (or the page hiding the view) takes the view out and tells the page through its callback.
 */
public final class FullscreenChromeClient extends WebChromeClient {
    public final FrameLayout container;
    public final Activity activity;
    public final MutableValue fullscreenView;
    public final MutableValue fullscreenCallback;
    public final MutableValue isFullscreen;

    public FullscreenChromeClient(FrameLayout container, Activity activity, MutableValue fullscreenView, MutableValue fullscreenCallback,
            MutableValue isFullscreen) {
        this.container = container;
        this.activity = activity;
        this.fullscreenView = fullscreenView;
        this.fullscreenCallback = fullscreenCallback;
        this.isFullscreen = isFullscreen;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (fullscreenView.getValue() != null) {
            callback.onCustomViewHidden();
            return;
        }
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreenView.setValue(view);
        fullscreenCallback.setValue(callback);
        isFullscreen.setValue(Boolean.TRUE);
    }

    @Override
    public void onHideCustomView() {
        Object view = fullscreenView.getValue();
        if (view instanceof View) {
            container.removeView((View) view);
        }
        fullscreenView.setValue(null);
        Object callback = fullscreenCallback.getValue();
        fullscreenCallback.setValue(null);
        isFullscreen.setValue(Boolean.FALSE);
        if (callback instanceof CustomViewCallback) {
            ((CustomViewCallback) callback).onCustomViewHidden();
        }
    }
}
