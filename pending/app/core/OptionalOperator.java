/*
 * ProviderFactory that forwards create to a wrapped factory when one is given and wraps that
 * result in DelegatedInstance; when the wrapped factory is null it returns a DefaultInstance bound
 * to itself instead.
 */
package app.core;

public final class OptionalOperator extends ProviderFactory {
    public final ProviderFactory $provider;
    public final j67 $this_toLiveQuery;

    public OptionalOperator(j67 source, ProviderFactory provider) {
        this.$this_toLiveQuery = source;
        this.$provider = provider;
    }

    @Override
    public final AuthError create(StoreOwner owner, Extras extras) {
        ProviderFactory provider = this.$provider;
        if (provider != null) {
            AuthError created = provider.create(owner, extras);
            return new DelegatedInstance(this, created);
        }
        return new DefaultInstance(this);
    }
}
