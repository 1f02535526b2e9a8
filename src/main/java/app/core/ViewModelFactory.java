/*
 * Creates view models for a ViewModelProvider in one of three ways, picked by kind, with arg
 * holding what that way needs. Kind 0 takes an entry point from the activity and wraps a retained
 * component and a saved-state holder in a CleanupViewModel. Kind 1 wires a fresh ViewModelBindings
 * graph from the application component and maps 45 class-name keys to its providers. It resolves
 * the requested class through a provider or an assisted factory with a creation callback, then
 * ties a retained lifecycle to the model. Any other kind runs the first matching
 * ViewModelInitializer.
 */
package app.core;

import com.velrator.iptvtitan.mobile.MobileMainActivity;

import java.io.Closeable;
import java.util.Arrays;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.EntryPoints;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements Factory {

    /**
     * Chooses the branch of create. Values 0 and 1 each have their own branch, and every other
     * value takes the initializer-list branch.
     */
    public final int kind;
    /**
     * Its type must match kind: a MobileMainActivity for 0, a ViewModelComponentBuilder for 1, and
     * a ViewModelInitializer array otherwise. A mismatch fails with ClassCastException inside
     * create.
     */
    public final Object arg;

    public ViewModelFactory(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationBase) {
        int i = this.kind;
        Object obj = this.arg;
        switch (i) {
            case 0: {
                // The extras go straight into the holder, and this branch reads nothing else from
                // them.
                SavedStateHolder cancellable = new SavedStateHolder(creationBase);
                // The entry point from the activity is cast straight to AppComponent, so the
                // activity's component must be that concrete class or the cast throws.
                AppComponent appComponent = (AppComponent) (ViewModelEntryPoint) EntryPointLookup.get((MobileMainActivity) obj, ViewModelEntryPoint.class);
                RetainedComponent builder = new RetainedComponent(appComponent);
                // The retained component wraps the application component obtained above.
                // CleanupViewModel receives it together with the saved-state holder.
                return new CleanupViewModel(builder, cancellable);
            }
            case 1: {
                // One lifecycle object is made per created model and attached to it at the end of
                // this branch. Clearing a model therefore notifies only its own lifecycle.
                RetainedLifecycleImpl closerWithTag = new RetainedLifecycleImpl();
                // In this branch arg is the component builder, and its component field holds the
                // application component that every provider below comes from.
                ViewModelComponentBuilder canvas2 = (ViewModelComponentBuilder) obj;
                // SavedStateHandleSupport reads the saved-state registry owner and the view-model
                // store owner from the extras. It throws IllegalArgumentException when either is
                // missing, so this branch needs extras from a real owner.
                SavedStateHandle ownerOfViewModel = SavedStateHandleSupport.createSavedStateHandle(creationBase);
                AppComponent component = (AppComponent) canvas2.component;
                // A new bindings object per call means every factory below is built again for each
                // model. Only the component's own providers are shared across calls.
                ViewModelBindings viewModelBindings = new ViewModelBindings();
                // Component providers are read once into locals and reused as inputs to many
                // factories. For example, wp0FirstDependency alone feeds wp0, ae2, vp2, mr2, hl3
                // and many later bindings.
                Provider mo0FirstDependency = component.mo0FirstDependency;
                Provider mo0SecondDependency = component.mo0SecondDependency;
                // mo0's factory pairs two component providers. mo0SecondDependency is reused by
                // td2, ae2, za6, mb6 and several later bindings.
                viewModelBindings.mo0Provider = new ServiceFactory(mo0FirstDependency, mo0SecondDependency, 1);
                Provider wp0FirstDependency = component.wp0FirstDependency;
                Provider wp0SecondDependency = component.wp0SecondDependency;
                Provider wp0ThirdDependency = component.wp0ThirdDependency;
                Provider wp0FourthDependency = component.wp0FourthDependency;
                Provider wp0FifthDependency = component.wp0FifthDependency;
                ServiceFactory2 wp0SixthDependency = component.wp0SixthDependency;
                Provider wp0SeventhDependency = component.wp0SeventhDependency;
                ServiceProviderFactory wp0EighthDependency = component.wp0EighthDependency;
                ServiceFactory2 wp0NinthDependency = component.wp0NinthDependency;
                Provider wp0TenthDependency = component.wp0TenthDependency;
                // The trailing integer picks a variant within a shared factory class, which is why
                // ServiceFactory2 appears with 9, 13, 14, 21 and 22. Most arguments share the
                // Provider type, so two swapped positions still compile. Each argument list has to
                // be checked against its factory's constructor by hand.
                viewModelBindings.wp0Provider = new ProviderFactory1(wp0FirstDependency, wp0SecondDependency, wp0ThirdDependency, wp0FourthDependency, wp0FifthDependency, wp0SixthDependency, wp0SeventhDependency, wp0EighthDependency, wp0NinthDependency, wp0TenthDependency, 0);
                Provider b71Dependency = component.b71Dependency;
                viewModelBindings.b71Provider = new ServiceProviderFactory(b71Dependency, 4);
                ServiceProviderFactory td2Dependency = component.td2Dependency;
                // td2 and ae2 take b71Dependency, the component provider itself, not the
                // ServiceProviderFactory that b71Provider wraps around it.
                viewModelBindings.td2Provider = new ServiceFactory15(mo0SecondDependency, td2Dependency, b71Dependency, 2);
                viewModelBindings.ae2Provider = new ServiceFactory12(mo0SecondDependency, wp0SixthDependency, b71Dependency, wp0FirstDependency, 2);
                viewModelBindings.vp2Provider = new ServiceFactory2(wp0FirstDependency, 9);
                Provider mr2FirstDependency = component.mr2FirstDependency;
                Provider mr2SecondDependency = component.mr2SecondDependency;
                ServiceProviderFactory mr2ThirdDependency = component.mr2ThirdDependency;
                ServiceProviderFactory mr2FourthDependency = component.mr2FourthDependency;
                Provider mr2FifthDependency = component.mr2FifthDependency;
                viewModelBindings.mr2Provider = new ServiceFactory4(mr2FirstDependency, mr2SecondDependency, mr2ThirdDependency, mr2FourthDependency, b71Dependency, wp0FirstDependency, mr2FifthDependency, 1);
                Provider hl3FirstDependency = component.hl3FirstDependency;
                Provider hl3SecondDependency = component.hl3SecondDependency;
                Provider hl3ThirdDependency = component.hl3ThirdDependency;
                Provider hl3FourthDependency = component.hl3FourthDependency;
                Provider hl3FifthDependency = component.hl3FifthDependency;
                Provider hl3SixthDependency = component.hl3SixthDependency;
                viewModelBindings.hl3Provider = new ServiceFactory5(wp0SecondDependency, wp0ThirdDependency, wp0FourthDependency, hl3FirstDependency, hl3SecondDependency, hl3ThirdDependency, hl3FourthDependency, wp0FirstDependency, hl3FifthDependency, mr2SecondDependency, hl3SixthDependency, wp0FifthDependency, wp0SixthDependency, 1);
                Provider vs4FirstDependency = component.vs4FirstDependency;
                ServiceFactory2 vs4SecondDependency = component.vs4SecondDependency;
                Provider vs4ThirdDependency = component.vs4ThirdDependency;
                ServiceFactory2 vs4FourthDependency = component.vs4FourthDependency;
                Provider vs4FifthDependency = component.vs4FifthDependency;
                Provider vs4SixthDependency = component.vs4SixthDependency;
                Provider vs4SeventhDependency = component.vs4SeventhDependency;
                Provider vs4EighthDependency = component.vs4EighthDependency;
                ServiceFactoryBase vs4NinthDependency = component.vs4NinthDependency;
                viewModelBindings.vs4Provider = new ServiceFactory6(vs4FirstDependency, wp0SixthDependency, wp0SecondDependency, wp0ThirdDependency, wp0FourthDependency, vs4SecondDependency, wp0FifthDependency, mr2SecondDependency, vs4ThirdDependency, vs4FourthDependency, b71Dependency, vs4FifthDependency, hl3SecondDependency, vs4SixthDependency, hl3FourthDependency, vs4SeventhDependency, vs4EighthDependency, vs4NinthDependency, 1);
                Provider gd5Dependency = component.gd5Dependency;
                viewModelBindings.gd5Provider = new ServiceFactory2(gd5Dependency, 13);
                Provider ui5FirstDependency = component.ui5FirstDependency;
                Provider ui5SecondDependency = component.ui5SecondDependency;
                // ServiceFactory8 builds six bindings here. ui5, zj5, bn5 and wx5 use selectors 2
                // to 5, and the two shared factories use 0 and 1.
                viewModelBindings.ui5Provider = new ServiceFactory8(ui5FirstDependency, wp0SecondDependency, mr2FirstDependency, ui5SecondDependency, hl3ThirdDependency, 2);
                viewModelBindings.zj5Provider = new ServiceFactory8(hl3FifthDependency, wp0ThirdDependency, wp0FourthDependency, wp0FirstDependency, wp0SixthDependency, 3);
                viewModelBindings.bn5Provider = new ServiceFactory8(wp0SecondDependency, wp0TenthDependency, mr2SecondDependency, wp0FirstDependency, hl3ThirdDependency, 4);
                Provider fx5Dependency = component.fx5Dependency;
                viewModelBindings.fx5Provider = new ServiceFactory12(vs4SixthDependency, fx5Dependency, vs4FifthDependency, hl3SecondDependency, 3);
                Provider wx5Dependency = component.wx5Dependency;
                viewModelBindings.wx5Provider = new ServiceFactory8(hl3FifthDependency, wp0ThirdDependency, wp0FourthDependency, b71Dependency, wx5Dependency, 5);
                Provider tz5Dependency = component.tz5Dependency;
                // tz5 takes wx5Dependency, the component provider read just above, and b06 then
                // reuses tz5Dependency.
                viewModelBindings.tz5Provider = new ServiceFactory4(wp0SixthDependency, tz5Dependency, wp0SecondDependency, wp0ThirdDependency, wp0FourthDependency, b71Dependency, wx5Dependency, 3);
                viewModelBindings.b06Provider = new ServiceFactory12(tz5Dependency, wp0SixthDependency, hl3ThirdDependency, b71Dependency, 4);
                // This factory is shared. za6, mb6, gl6 and pl7 receive it directly, and veb reads
                // it back through za6SharedProvider, so all five see the same object.
                ServiceFactory8 za6SharedFactory = new ServiceFactory8(vs4NinthDependency, wp0ThirdDependency, hl3FifthDependency, b71Dependency, wp0FirstDependency, 0);
                viewModelBindings.za6SharedProvider = za6SharedFactory;
                Provider za6FirstDependency = component.za6FirstDependency;
                Provider za6SecondDependency = component.za6SecondDependency;
                // za6 mixes the shared factory with component providers, so the shared factory
                // must be created before this line.
                viewModelBindings.za6Provider = new ServiceFactory9(wp0ThirdDependency, hl3FifthDependency, za6SharedFactory, za6FirstDependency, mo0SecondDependency, b71Dependency, hl3ThirdDependency, wx5Dependency, za6SecondDependency, vs4FourthDependency, wp0FirstDependency, 0);
                Provider mb6FirstDependency = component.mb6FirstDependency;
                Provider mb6SecondDependency = component.mb6SecondDependency;
                viewModelBindings.mb6Provider = new ServiceFactory10(wp0ThirdDependency, za6FirstDependency, b71Dependency, hl3FourthDependency, wp0FirstDependency, mb6FirstDependency, hl3ThirdDependency, vs4FourthDependency, mo0SecondDependency, za6SharedFactory, mb6SecondDependency, vs4NinthDependency);
                Provider xg6FirstDependency = component.xg6FirstDependency;
                Provider xg6SecondDependency = component.xg6SecondDependency;
                viewModelBindings.xg6Provider = new ServiceFactory7(wp0ThirdDependency, hl3FifthDependency, za6FirstDependency, mo0SecondDependency, vs4SecondDependency, xg6FirstDependency, wp0FirstDependency, b71Dependency, wp0SixthDependency, hl3ThirdDependency, xg6SecondDependency, wx5Dependency, 1);
                Provider zj6FirstDependency = component.zj6FirstDependency;
                Provider zj6SecondDependency = component.zj6SecondDependency;
                Provider zj6ThirdDependency = component.zj6ThirdDependency;
                Provider zj6FourthDependency = component.zj6FourthDependency;
                // zj6, xq7 and leb take long argument lists drawn from the same component
                // providers. They differ in order and in factory class, so an edit to one does not
                // carry over to the others.
                viewModelBindings.zj6Provider = new ServiceFactory11(wp0SecondDependency, vs4SecondDependency, mr2SecondDependency, zj6FirstDependency, wp0FirstDependency, hl3ThirdDependency, mb6FirstDependency, hl3FourthDependency, b71Dependency, wp0SixthDependency, zj6SecondDependency, zj6ThirdDependency, xg6FirstDependency, wp0TenthDependency, hl3SixthDependency, wp0FifthDependency, gd5Dependency, vs4FourthDependency, zj6FourthDependency, mr2FirstDependency, vs4NinthDependency, xg6SecondDependency, wx5Dependency, 0);
                viewModelBindings.gl6Provider = new ServiceFactory10(wp0ThirdDependency, za6FirstDependency, b71Dependency, hl3FourthDependency, wp0FirstDependency, vs4FourthDependency, mo0SecondDependency, za6SharedFactory, mb6SecondDependency, hl3ThirdDependency, mb6FirstDependency, vs4NinthDependency);
                viewModelBindings.bm6Provider = new ServiceFactory13(wp0FifthDependency, mo0SecondDependency, wp0FirstDependency, b71Dependency, wp0SixthDependency, vs4FourthDependency, mb6FirstDependency, vs4NinthDependency, 1);
                // Shared the same way: jm6, pl7, rx8 and by8 take it directly, and ifb reads it
                // through jm6SharedProvider.
                ServiceFactory8 jm6SharedFactory = new ServiceFactory8(vs4NinthDependency, wp0FourthDependency, hl3FifthDependency, b71Dependency, wp0FirstDependency, 1);
                viewModelBindings.jm6SharedProvider = jm6SharedFactory;
                viewModelBindings.jm6Provider = new ServiceFactory14(wp0FourthDependency, za6FirstDependency, hl3FourthDependency, wp0FirstDependency, b71Dependency, hl3ThirdDependency, vs4FourthDependency, mo0SecondDependency, jm6SharedFactory, mb6SecondDependency, mb6FirstDependency, vs4NinthDependency);
                Provider jn6Dependency = component.jn6Dependency;
                viewModelBindings.jn6Provider = new ServiceFactory2(jn6Dependency, 14);
                Provider gt6Dependency = component.gt6Dependency;
                viewModelBindings.gt6Provider = new ServiceFactory15(wp0SixthDependency, wp0FirstDependency, gt6Dependency, 5);
                // pl7 nests this factory inside a ServiceFactoryBase. It needs both shared
                // factories, so it must come after both are created.
                ServiceFactory13 pl7Factory = new ServiceFactory13(b71Dependency, wp0ThirdDependency, wp0FourthDependency, wp0FifthDependency, wx5Dependency, za6SecondDependency, za6SharedFactory, jm6SharedFactory, 3);
                viewModelBindings.pl7Provider = new ServiceFactoryBase(pl7Factory, 2);
                viewModelBindings.no7Provider = new ServiceFactory15(wp0FirstDependency, za6FirstDependency, hl3ThirdDependency, 8);
                viewModelBindings.xq7Provider = new ServiceFactory17(wp0SecondDependency, vs4SecondDependency, mr2SecondDependency, zj6FirstDependency, wp0FirstDependency, hl3ThirdDependency, mb6FirstDependency, hl3FourthDependency, b71Dependency, wp0SixthDependency, zj6SecondDependency, zj6ThirdDependency, xg6FirstDependency, wp0TenthDependency, hl3SixthDependency, wp0FifthDependency, gd5Dependency, vs4FourthDependency, mr2FirstDependency, vs4NinthDependency, xg6SecondDependency, wx5Dependency);
                viewModelBindings.ud8Provider = new ServiceFactory13(wp0FifthDependency, mo0SecondDependency, wp0FirstDependency, b71Dependency, wp0SixthDependency, mb6FirstDependency, vs4FourthDependency, vs4NinthDependency, 2);
                viewModelBindings.ff8Provider = new ProviderFactory1(wp0FifthDependency, vs4SecondDependency, wp0FirstDependency, hl3ThirdDependency, mr2FirstDependency, b71Dependency, wp0SixthDependency, xg6SecondDependency, mo0SecondDependency, wx5Dependency, 3);
                viewModelBindings.rx8Provider = new ServiceFactory14(wp0FourthDependency, wp0ThirdDependency, jm6SharedFactory, za6FirstDependency, hl3FifthDependency, mo0SecondDependency, b71Dependency, hl3ThirdDependency, wx5Dependency, za6SecondDependency, wp0FirstDependency, vs4NinthDependency);
                viewModelBindings.by8Provider = new ServiceFactory14(wp0FourthDependency, za6FirstDependency, hl3FourthDependency, wp0FirstDependency, b71Dependency, mb6FirstDependency, hl3ThirdDependency, vs4FourthDependency, mo0SecondDependency, jm6SharedFactory, mb6SecondDependency, vs4NinthDependency);
                viewModelBindings.a29Provider = new ServiceFactory7(wp0FourthDependency, hl3FifthDependency, za6FirstDependency, mo0SecondDependency, vs4SecondDependency, xg6FirstDependency, wp0FirstDependency, b71Dependency, wp0SixthDependency, hl3ThirdDependency, xg6SecondDependency, wx5Dependency, 4);
                // eq9Factory is held by no bindings field and reaches PersonDependencies only
                // wrapped by InstanceProvider.of.
                ServiceFactory12 eq9Factory = new ServiceFactory12(wp0ThirdDependency, wp0FourthDependency, b71Dependency, wp0SixthDependency, 1);
                Provider eq9FirstDependency = component.eq9FirstDependency;
                Provider eq9SecondDependency = component.eq9SecondDependency;
                Provider eq9ThirdDependency = component.eq9ThirdDependency;
                Provider eq9FourthDependency = component.eq9FourthDependency;
                Provider eq9FifthDependency = component.eq9FifthDependency;
                viewModelBindings.eq9Provider = new PersonDependencies(vs4NinthDependency, wp0FirstDependency, wp0SixthDependency, wp0SecondDependency, wp0ThirdDependency, wp0FourthDependency, vs4SecondDependency, wp0FifthDependency, vs4FirstDependency, vs4FourthDependency, b71Dependency, eq9FirstDependency, eq9SecondDependency, eq9ThirdDependency, za6FirstDependency, vs4FifthDependency, hl3SecondDependency, vs4SixthDependency, hl3ThirdDependency, eq9FourthDependency, hl3FourthDependency, gd5Dependency, eq9FifthDependency, InstanceProvider.of(eq9Factory), vs4SeventhDependency, vs4ThirdDependency, wx5Dependency, hl3FirstDependency, zj6SecondDependency, vs4EighthDependency, hl3SixthDependency, mb6SecondDependency, xg6SecondDependency, mo0FirstDependency);
                Provider mv9Dependency = component.mv9Dependency;
                viewModelBindings.mv9Provider = new ServiceFactory(mv9Dependency, wp0FirstDependency, 11);
                // The handle built for this call is wrapped for j1a, the only binding that
                // receives it, so j1a sees this model's saved state.
                InstanceProvider ownerInstance = InstanceProvider.of(ownerOfViewModel);
                viewModelBindings.j1aProvider = new ServiceFactory11(wp0SixthDependency, vs4FirstDependency, eq9FirstDependency, vs4ThirdDependency, vs4FourthDependency, vs4SixthDependency, vs4SeventhDependency, vs4FifthDependency, wp0SecondDependency, wp0ThirdDependency, wp0FourthDependency, wp0FifthDependency, vs4SecondDependency, mr2SecondDependency, b71Dependency, wp0FirstDependency, tz5Dependency, wx5Dependency, gd5Dependency, gt6Dependency, xg6SecondDependency, ownerInstance, vs4NinthDependency);
                ServiceFactory15 ybaFirstFactory = new ServiceFactory15(vs4NinthDependency, eq9FifthDependency, hl3FifthDependency, 11);
                Provider ybaDependency = component.ybaDependency;
                ServiceFactory ybaSecondFactory = new ServiceFactory(eq9FifthDependency, ybaDependency, 4);
                // yba is assembled from two inner factories that both take eq9FifthDependency,
                // which is also passed to the outer factory.
                viewModelBindings.ybaProvider = new ServiceFactory18(ybaFirstFactory, ybaSecondFactory, eq9FifthDependency);
                viewModelBindings.hcaProvider = new ServiceFactory2(wp0FirstDependency, 21);
                Provider i4bFirstDependency = component.i4bFirstDependency;
                Provider i4bSecondDependency = component.i4bSecondDependency;
                viewModelBindings.i4bProvider = new ServiceFactory(i4bFirstDependency, i4bSecondDependency, 15);
                Provider m9bDependency = component.m9bDependency;
                viewModelBindings.m9bProvider = new ServiceFactory2(m9bDependency, 22);
                viewModelBindings.lebProvider = new ServiceFactory11(wp0SecondDependency, vs4SecondDependency, mr2SecondDependency, zj6FirstDependency, wp0FirstDependency, hl3ThirdDependency, hl3FourthDependency, b71Dependency, wp0SixthDependency, zj6SecondDependency, zj6ThirdDependency, xg6FirstDependency, wp0TenthDependency, hl3SixthDependency, wp0FifthDependency, gd5Dependency, vs4FourthDependency, zj6FourthDependency, mb6FirstDependency, mr2FirstDependency, vs4NinthDependency, xg6SecondDependency, wx5Dependency, 1);
                // veb and ifb read the shared factories back from the bindings fields, so those
                // fields must be assigned before these lines run.
                viewModelBindings.vebProvider = new ServiceFactory5(wp0ThirdDependency, za6FirstDependency, b71Dependency, hl3FourthDependency, wp0FirstDependency, hl3ThirdDependency, vs4FourthDependency, zj6FourthDependency, mb6FirstDependency, mo0SecondDependency, viewModelBindings.za6SharedProvider, mb6SecondDependency, vs4NinthDependency, 4);
                viewModelBindings.efbProvider = new ServiceFactory19(wp0FifthDependency, mo0SecondDependency, wp0FirstDependency, b71Dependency, wp0SixthDependency, vs4FourthDependency, zj6FourthDependency, mb6FirstDependency, vs4NinthDependency);
                viewModelBindings.ifbProvider = new ServiceFactory5(wp0FourthDependency, za6FirstDependency, hl3FourthDependency, wp0FirstDependency, b71Dependency, hl3ThirdDependency, vs4FourthDependency, zj6FourthDependency, mb6FirstDependency, mo0SecondDependency, viewModelBindings.jm6SharedProvider, mb6SecondDependency, vs4NinthDependency, 5);
                // The entry-point result is cast back to ViewModelBindings, and its provider
                // fields fill the map.
                ViewModelBindings resolvedBindings = (ViewModelBindings) (ViewModelFactoriesEntryPoint) EntryPoints.get(viewModelBindings, ViewModelFactoriesEntryPoint.class);
                resolvedBindings.getClass();
                // The expected size, 45, equals the number of entries put below.
                SurfaceHelper.checkNonNegative(45, "expectedSize");
                LongArrayStore mapBuilder = new LongArrayStore(45, 6);
                // Keys are full class names. The lookup below uses cls.getName(), so a provider is
                // found only for a class whose name is exactly one of these strings, such as t.mo0
                // for class mo0 in package t.
                mapBuilder.put("t.mo0", resolvedBindings.mo0Provider);
                mapBuilder.put("t.wp0", resolvedBindings.wp0Provider);
                mapBuilder.put("t.b71", resolvedBindings.b71Provider);
                mapBuilder.put("t.td2", resolvedBindings.td2Provider);
                mapBuilder.put("t.ae2", resolvedBindings.ae2Provider);
                mapBuilder.put("t.vp2", resolvedBindings.vp2Provider);
                mapBuilder.put("t.mr2", resolvedBindings.mr2Provider);
                mapBuilder.put("t.hl3", resolvedBindings.hl3Provider);
                mapBuilder.put("t.vs4", resolvedBindings.vs4Provider);
                mapBuilder.put("t.gd5", resolvedBindings.gd5Provider);
                mapBuilder.put("t.ui5", resolvedBindings.ui5Provider);
                mapBuilder.put("t.zj5", resolvedBindings.zj5Provider);
                mapBuilder.put("t.bn5", resolvedBindings.bn5Provider);
                mapBuilder.put("t.fx5", resolvedBindings.fx5Provider);
                mapBuilder.put("t.wx5", resolvedBindings.wx5Provider);
                mapBuilder.put("t.tz5", resolvedBindings.tz5Provider);
                mapBuilder.put("t.b06", resolvedBindings.b06Provider);
                mapBuilder.put("t.za6", resolvedBindings.za6Provider);
                mapBuilder.put("t.mb6", resolvedBindings.mb6Provider);
                mapBuilder.put("t.xg6", resolvedBindings.xg6Provider);
                mapBuilder.put("t.zj6", resolvedBindings.zj6Provider);
                mapBuilder.put("t.gl6", resolvedBindings.gl6Provider);
                mapBuilder.put("t.bm6", resolvedBindings.bm6Provider);
                mapBuilder.put("t.jm6", resolvedBindings.jm6Provider);
                mapBuilder.put("t.jn6", resolvedBindings.jn6Provider);
                mapBuilder.put("t.gt6", resolvedBindings.gt6Provider);
                mapBuilder.put("t.pl7", resolvedBindings.pl7Provider);
                mapBuilder.put("t.no7", resolvedBindings.no7Provider);
                mapBuilder.put("t.xq7", resolvedBindings.xq7Provider);
                mapBuilder.put("t.ud8", resolvedBindings.ud8Provider);
                mapBuilder.put("t.ff8", resolvedBindings.ff8Provider);
                mapBuilder.put("t.rx8", resolvedBindings.rx8Provider);
                mapBuilder.put("t.by8", resolvedBindings.by8Provider);
                mapBuilder.put("t.a29", resolvedBindings.a29Provider);
                mapBuilder.put("t.eq9", resolvedBindings.eq9Provider);
                mapBuilder.put("t.mv9", resolvedBindings.mv9Provider);
                mapBuilder.put("t.j1a", resolvedBindings.j1aProvider);
                mapBuilder.put("t.yba", resolvedBindings.ybaProvider);
                mapBuilder.put("t.hca", resolvedBindings.hcaProvider);
                mapBuilder.put("t.i4b", resolvedBindings.i4bProvider);
                mapBuilder.put("t.m9b", resolvedBindings.m9bProvider);
                mapBuilder.put("t.leb", resolvedBindings.lebProvider);
                mapBuilder.put("t.veb", resolvedBindings.vebProvider);
                mapBuilder.put("t.efb", resolvedBindings.efbProvider);
                mapBuilder.put("t.ifb", resolvedBindings.ifbProvider);
                // An unlisted class can leave provider null, and the checks below decide whether
                // that is an error.
                Provider provider = (Provider) mapBuilder.build(true).get(cls.getName());
                // The callback comes from the extras under Hilt's creation-callback key and is
                // null when the caller supplied none.
                Function1 creationCallback = (Function1) creationBase.get(HiltViewModelFactory.CREATION_CALLBACK_KEY);
                ((ViewModelFactoriesEntryPoint) EntryPoints.get(viewModelBindings, ViewModelFactoriesEntryPoint.class)).getClass();
                // Classes with an assisted factory are looked up by Class in a static map on
                // MetricsCollector.
                Object assistedFactory = MetricsCollector.assistedFactories.get(cls);
                ViewModel closeableViewModel;
                // Outcomes without an assisted factory: a provider with no callback gives
                // provider.get(), and a callback or a missing provider goes to
                // ExceptionsHelper.fail. Outcomes with an assisted factory: a provider as well
                // throws AssertionError, a callback gives callback.invoke(factory), and no
                // callback goes to ExceptionsHelper.fail.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        ExceptionsHelper.fail(cls.getName(), " does not have an assisted factory specified in @HiltViewModel.", "Found creation callback but class ");
                        return null;
                    }
                    if (provider == null) {
                        ExceptionsHelper.fail(cls.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.", "Expected the @HiltViewModel-annotated class ");
                        return null;
                    }
                    // This path ignores the callback and takes the model from the factory
                    // registered under the class's name.
                    closeableViewModel = (ViewModel) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        ExceptionsHelper.fail(cls.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.", "Found @HiltViewModel-annotated class ");
                        return null;
                    }
                    // The callback receives the assisted factory and must return the model, and
                    // its result is cast to ViewModel.
                    closeableViewModel = (ViewModel) creationCallback.invoke(assistedFactory);
                }
                // ViewModel closes its closeables when cleared. This therefore runs
                // dispatchOnCleared on the lifecycle made at the start of this branch when the
                // model is cleared.
                closeableViewModel.addCloseable((Closeable) closerWithTag::dispatchOnCleared);
                return closeableViewModel;
            }
            default: {
                // Initializers are matched by Kotlin class, so cls is converted once before the
                // scan.
                KClass classKey = Reflection.getOrCreateKotlinClass(cls);
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) obj;
                // The scan reads a copy of the array, with the same length and order.
                ViewModelInitializer[] initializersCopy = Arrays.copyOf(initializers, initializers.length);
                int length = initializersCopy.length;
                int index = 0;
                ViewModelInitializer match;
                // First entry registered for the requested class, if any
                while (true) {
                    if (index >= length) {
                        match = null;
                        break;
                    }
                    match = initializersCopy[index];
                    // Entries are compared by KClass equality. If two initializers name the same
                    // class, the earlier one wins and later ones are never consulted.
                    if (match.getClazz$lifecycle_viewmodel_release().equals(classKey)) {
                        break;
                    }
                    index++;
                }
                Function1 initializer;
                ViewModel viewModel;
                // A matching entry whose initializer is null is treated like no match.
                if (match != null && (initializer = match.getInitializer$lifecycle_viewmodel_release()) != null) {
                    viewModel = (ViewModel) initializer.invoke(creationBase);
                } else {
                    viewModel = null;
                }
                // A null product goes to Errors.fail with the class's qualified name. This covers
                // both no match and an initializer that returned null.
                if (viewModel == null) {
                    Errors.fail(StringBuilders.concat("No initializer set for given class ", classKey.getQualifiedName()));
                    viewModel = null;
                }
                return viewModel;
            }
        }
    }
}
