package app.core;

import dagger.internal.Provider;

/**
 * The providers that the shipped app's view-model graph reads from its singleton component (Hilt's SingletonCImpl
 * fields, named by the view model they first serve, t.*). This build's component (AppComponent) builds every class
 * through its constructor instead, so none of these is set: they stay null, and ViewModelFactory's t.* bindings that
 * take them are never asked for a view model (see BindingProvider). The eight that the graph types as
 * ServiceFactory2 or ServiceProviderFactory (wp0Sixth, wp0Eighth, wp0Ninth, td2, mr2Third, mr2Fourth, vs4Second,
 * vs4Fourth) are typed so.
 */
public abstract class ComponentDependencies {
    public Provider mo0FirstDependency;
    public Provider mo0SecondDependency;
    public Provider wp0FirstDependency;
    public Provider wp0SecondDependency;
    public Provider wp0ThirdDependency;
    public Provider wp0FourthDependency;
    public Provider wp0FifthDependency;
    public Provider wp0SeventhDependency;
    public Provider wp0TenthDependency;
    public Provider b71Dependency;
    public Provider mr2FirstDependency;
    public Provider mr2SecondDependency;
    public Provider mr2FifthDependency;
    public Provider hl3FirstDependency;
    public Provider hl3SecondDependency;
    public Provider hl3ThirdDependency;
    public Provider hl3FourthDependency;
    public Provider hl3FifthDependency;
    public Provider hl3SixthDependency;
    public Provider vs4FirstDependency;
    public Provider vs4ThirdDependency;
    public Provider vs4FifthDependency;
    public Provider vs4SixthDependency;
    public Provider vs4SeventhDependency;
    public Provider vs4EighthDependency;
    public ServiceFactoryBase vs4NinthDependency;
    public ServiceFactory2 wp0SixthDependency;
    public ServiceProviderFactory wp0EighthDependency;
    public ServiceFactory2 wp0NinthDependency;
    public ServiceProviderFactory td2Dependency;
    public ServiceProviderFactory mr2ThirdDependency;
    public ServiceProviderFactory mr2FourthDependency;
    public ServiceFactory2 vs4SecondDependency;
    public ServiceFactory2 vs4FourthDependency;
    public Provider gd5Dependency;
    public Provider ui5FirstDependency;
    public Provider ui5SecondDependency;
    public Provider fx5Dependency;
    public Provider wx5Dependency;
    public Provider tz5Dependency;
    public Provider za6FirstDependency;
    public Provider za6SecondDependency;
    public Provider mb6FirstDependency;
    public Provider mb6SecondDependency;
    public Provider xg6FirstDependency;
    public Provider xg6SecondDependency;
    public Provider zj6FirstDependency;
    public Provider zj6SecondDependency;
    public Provider zj6ThirdDependency;
    public Provider zj6FourthDependency;
    public Provider jn6Dependency;
    public Provider gt6Dependency;
    public Provider eq9FirstDependency;
    public Provider eq9SecondDependency;
    public Provider eq9ThirdDependency;
    public Provider eq9FourthDependency;
    public Provider eq9FifthDependency;
    public Provider mv9Dependency;
    public Provider ybaDependency;
    public Provider i4bFirstDependency;
    public Provider i4bSecondDependency;
    public Provider m9bDependency;
}
