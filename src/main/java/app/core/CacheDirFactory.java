package app.core;

import android.content.Context;

import java.io.File;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import coil3.disk.DiskCache;
import coil3.disk.DiskCacheKt;
import kotlin.jvm.functions.Function0;

/**
 * Makes the image loader's disk cache: the folder image_cache in the app's cache directory. Kind 8 (built with the
 * search view model: the search bar's clear button, ComposeSwitchLambda2 case 5) clears the query and answers null.
 * Kind 17 (NestedScrollBridge's scope provider) answers the bridge's coroutine scope.
 */
public final class CacheDirFactory implements Function0<Object> {
    public final Context context;
    public final int kind;
    public final GlobalSearchViewModel viewModel;
    public final SoftwareKeyboardController keyboard;
    public final NestedScrollBridge bridge;

    public CacheDirFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.viewModel = null;
        this.keyboard = null;
        this.bridge = null;
    }

    public CacheDirFactory(GlobalSearchViewModel viewModel, int kind) {
        this.context = null;
        this.kind = kind;
        this.viewModel = viewModel;
        this.keyboard = null;
        this.bridge = null;
    }

    /** Kind 7 (SearchScreen's results list, handed on as its close action): hides the keyboard. */
    public CacheDirFactory(SoftwareKeyboardController keyboard, int kind) {
        this.context = null;
        this.kind = kind;
        this.viewModel = null;
        this.keyboard = keyboard;
        this.bridge = null;
    }

    public CacheDirFactory(NestedScrollBridge bridge, int kind) {
        this.context = null;
        this.kind = kind;
        this.viewModel = null;
        this.keyboard = null;
        this.bridge = bridge;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            return bridge.getScope();
        }
        if (kind == 7) {
            if (keyboard != null) {
                keyboard.hide();
            }
            return null;
        }
        if (kind == 8) {
            viewModel.clearQuery();
            return null;
        }
        return DiskCacheKt.directory(new DiskCache.Builder(), new File(context.getCacheDir(), "image_cache")).build();
    }
}
