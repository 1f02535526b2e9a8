package app.core;

import android.content.Context;
import java.util.List;

/** Stand-in for the Cast SDK's OptionsProvider (play-services-cast-framework is not served): the manifest-named options entry point. */
public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
