package app.core;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

/**
 * The view-model component of the shipped app's graph as ViewModelFactory builds it (Hilt's ViewModelCImpl): one
 * provider per view model, keyed there by the shipped class names (t.*), and the two factories several of them
 * share. Its own maps are empty: no class of this build carries a t.* name (see BindingProvider).
 */
public final class ViewModelBindings implements GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public Provider mo0Provider;
    public Provider wp0Provider;
    public Provider b71Provider;
    public Provider td2Provider;
    public Provider ae2Provider;
    public Provider vp2Provider;
    public Provider mr2Provider;
    public Provider hl3Provider;
    public Provider vs4Provider;
    public Provider gd5Provider;
    public Provider ui5Provider;
    public Provider zj5Provider;
    public Provider bn5Provider;
    public Provider fx5Provider;
    public Provider wx5Provider;
    public Provider tz5Provider;
    public Provider b06Provider;
    public Provider za6SharedProvider;
    public Provider za6Provider;
    public Provider mb6Provider;
    public Provider xg6Provider;
    public Provider zj6Provider;
    public Provider gl6Provider;
    public Provider bm6Provider;
    public Provider jm6SharedProvider;
    public Provider jm6Provider;
    public Provider jn6Provider;
    public Provider gt6Provider;
    public Provider pl7Provider;
    public Provider no7Provider;
    public Provider xq7Provider;
    public Provider ud8Provider;
    public Provider ff8Provider;
    public Provider rx8Provider;
    public Provider by8Provider;
    public Provider a29Provider;
    public Provider eq9Provider;
    public Provider mv9Provider;
    public Provider j1aProvider;
    public Provider ybaProvider;
    public Provider hcaProvider;
    public Provider i4bProvider;
    public Provider m9bProvider;
    public Provider lebProvider;
    public Provider vebProvider;
    public Provider efbProvider;
    public Provider ifbProvider;

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return Collections.emptyMap();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
