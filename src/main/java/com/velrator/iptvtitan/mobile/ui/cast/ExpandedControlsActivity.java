package com.velrator.iptvtitan.mobile.ui.cast;

import android.os.Bundle;

import app.core.BaseCastActivity;

/**
 * Cast SDK's expanded controls host. Delegates to the {@link app.core.BaseCastActivity} base.
 */
public final class ExpandedControlsActivity extends BaseCastActivity {

  public static final int $stable = 8;
  /**
   * This only forwards to the base. CastOptionsProvider names this class by string, so a rename
   * must be made there too.
   */
  @Override public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }
}
