/*
 * Builds the Cast options for the app: expanded-controls options naming ExpandedControlsActivity
 * feed a MediaOptions, which goes into a CastOptions with the receiver App ID, unless
 * CastOptions.DEFAULT_FALLBACK is null, in which case it logs a message and returns null.
 */
package com.velrator.iptvtitan.mobile.cast;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.core.CastOptions;
import app.core.CompanionObject;
import app.core.ExpandedOptions;
import app.core.LaunchOptions;
import app.core.Logger4;
import app.core.MediaOptions;
import app.core.OptionsBuilder;
import app.core.OptionsProvider;
import app.core.SessionProvider;

/**
 * Google Cast SDK entry point. Returns CastOptions wiring our receiver App ID plus the
 * Expanded Controls activity for media playback.
 */
public final class CastOptionsProvider implements OptionsProvider {

  public static final int $stable = 0;

  public static final String TITAN_RECEIVER_APP_ID = "YOUR_CAST_APP_ID";
  public static final CompanionObject Companion = new CompanionObject();

  @Override
  public CastOptions getCastOptions(Context context) {
    // Only receiverActivity is set on this builder; the ExpandedOptions it builds reaches
    // CastOptions through mediaOptions.
    OptionsBuilder expandedBuilder = new OptionsBuilder();
    expandedBuilder.receiverActivity = "com.velrator.iptvtitan.mobile.ui.cast.ExpandedControlsActivity";
    ExpandedOptions expandedOptions = expandedBuilder.build();

    new OptionsBuilder().build();
    MediaOptions mediaOptions = new MediaOptions(
      "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
      "com.velrator.iptvtitan.mobile.ui.cast.ExpandedControlsActivity",
      null,
      expandedOptions,
      false,
      true
    );
    // Whether options or null come back depends only on this static field; the context argument is
    // not used.
    if (CastOptions.DEFAULT_FALLBACK != null) {
      return new CastOptions(
        TITAN_RECEIVER_APP_ID,
        new ArrayList(),
        true,
        new LaunchOptions(),
        true,
        mediaOptions,
        true,
        0.05f,
        false,
        false,
        false,
        new ArrayList(),
        true,
        false,
        CastOptions.DEFAULT_SESSION_REGISTRY,
        CastOptions.DEFAULT_MEDIA_REGISTRY,
        false,
        false
      );
    }
    Logger4.log("use Optional.orNull() instead of Optional.or(null)");
    return null;
  }

  @Override
  public List<SessionProvider> getAdditionalSessionProviders(Context context) {
    // Returns null rather than an empty list, so callers must accept null for no extra session
    // providers.
    return null;
  }
}
