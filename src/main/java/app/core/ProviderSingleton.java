/*
 * A process-wide Provider4 whose get returns the value of a LazyHolder built around a new
 * AudienceFlags. warmUp calls get on the shared instance.
 */
package app.core;

public final class ProviderSingleton implements Provider4 {
  public static final ProviderSingleton INSTANCE = new ProviderSingleton();
  public final LazyHolder provider;

  public ProviderSingleton() {
    AudienceFlags audienceFlags = new AudienceFlags();
    this.provider = new LazyHolder(audienceFlags);
  }

  @Override
  public final Object get() {
    return this.provider.value;
  }

  public static final void warmUp() {
    INSTANCE.get();
  }
}
