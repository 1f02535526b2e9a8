/*
 * Builds a DependencyBundle on demand from seven injected providers and serves as a provider of
 * that bundle itself. The constructor only stores the providers and resolves nothing. Each call to
 * get asks every provider again and returns a new bundle.
 */
package app.core;

public final class DependencyFactory implements InstanceProvider {
    public final InstanceProvider fractionPairProvider;
    public final InstanceProvider sessionFactoryProvider;
    public final InstanceProvider featureGateProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider dataLoaderProvider;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider contextProvider;

    public DependencyFactory(InstanceProvider provider, InstanceProvider provider2, InstanceProvider provider3, InstanceProvider provider4, InstanceProvider provider5, InstanceProvider provider6, InstanceProvider provider7) {
        super();
        this.fractionPairProvider = provider;
        this.sessionFactoryProvider = provider2;
        this.featureGateProvider = provider3;
        this.clockProvider = provider4;
        this.dataLoaderProvider = provider5;
        this.settingsProvider = provider6;
        this.contextProvider = provider7;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the type of its bundle slot, so a provider passed in the
        // wrong constructor position fails here with a ClassCastException, not when the factory is
        // constructed.
        return new DependencyBundle((FractionPair)this.fractionPairProvider.get(), (SessionFactory)this.sessionFactoryProvider.get(), (FeatureGate)this.featureGateProvider.get(), (Clock)this.clockProvider.get(), (DataLoader)this.dataLoaderProvider.get(), (Settings)this.settingsProvider.get(), (CoroutineContextHolder)this.contextProvider.get());
    }
}
