// Stands in for the Google Cast SDK's OptionsProvider: the interface the manifest-named options provider implements.
package app.core;

import android.content.Context;
import java.util.List;

/** Stand-in for the Cast SDK's OptionsProvider (the Cast SDK is served; no cast device here): the manifest-named options entry point. */
public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
