/*
 * Builds CastOptionsProvider directly and checks the CastOptions it returns for the Robolectric
 * application. The receiver id comes from the provider's constant. One activity class is named for
 * both expanded controls and the notification target, and the Play services media intent receiver
 * is set. The media session is on, there are no extra namespaces, and there are no additional
 * session providers.
 */
package com.velrator.iptvtitan.mobile.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.CastOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Cast framework asks the provider for its options: the receiver app and the expanded controls activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CastOptionsProviderTest {

    @Test
    public void optionsNameTheReceiverAndTheExpandedControls() {
        CastOptionsProvider provider = new CastOptionsProvider();
        CastOptions options = provider.getCastOptions(RuntimeEnvironment.getApplication());
        assertEquals(CastOptionsProvider.TITAN_RECEIVER_APP_ID, options.receiverApplicationId);
        // One string is checked against both fields, so the expanded controller and the
        // notification must open the same activity.
        String expanded = "com.velrator.iptvtitan.mobile.ui.cast.ExpandedControlsActivity";
        assertEquals(expanded, options.castMediaOptions.expandedControllerActivityClassName);
        assertEquals(expanded, options.castMediaOptions.notificationOptions.targetActivityClassName);
        assertEquals("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                options.castMediaOptions.mediaIntentReceiverClassName);
        assertTrue(options.castMediaOptions.mediaSessionEnabled);
        assertTrue(options.supportedNamespaces.isEmpty());
        // The provider returns null here, not an empty list.
        assertNull(provider.getAdditionalSessionProviders(RuntimeEnvironment.getApplication()));
    }
}
